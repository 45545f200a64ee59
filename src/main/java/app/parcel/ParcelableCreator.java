/*
 * Rebuilds objects from an Android Parcel for many value and holder types. The integer kind, fixed
 * at construction, decides which type both createFromParcel and newArray produce. Most kinds read
 * a delimited block: ParcelReader.readHeader yields an end position, the low 16 bits of each field
 * header select a field, unknown ids are skipped, and finishHeader runs before the constructor is
 * called. Kinds 4 to 6 instead read a fixed sequence of ints straight from the parcel. Several
 * kinds read one string, pass it to a static factory, and rethrow any checked exception unchecked.
 */
package app.parcel;

import app.holders.ExtendedIntHolder;
import app.holders.FlagHolder;
import app.holders.IntArrayHolder;

import app.values.BooleanFlagValue;
import app.values.BooleanValue;
import app.values.ByteArrayListValue;
import app.values.ByteValue;
import app.values.CompositeValue;
import app.values.FlagValue;
import app.values.IntegerValue;
import app.values.LongValue;
import app.values.OptionalValue;
import app.values.PairValue;
import app.values.ParcelableBundle;
import app.values.ParcelableConfig;
import app.values.ParcelableExtra;
import app.values.ParcelableFactory;
import app.values.ParcelableHeader;
import app.values.ParcelableInfo;
import app.values.ParcelableException;
import app.values.ParcelableLookup;
import app.values.ParcelableLookupError;
import app.values.ParcelableLookupException;
import app.values.ParcelableMismatchException;
import app.values.ParcelableParseException;
import app.values.ParcelableParser;
import app.values.ParcelableResolveException;
import app.values.ParcelableResolver;
import app.values.ParcelableTypeValue;
import app.values.ParcelableUnion;
import app.values.SingleFlagValue;
import app.values.StringValue;
import app.values.TransportList;

import app.errors.TransportException;

import app.lists.AuthDetailGroup;

import app.util.ParcelReader;

import parcel.creators.AuthDetailItem;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.fido.common.Transport;

import java.util.ArrayList;

// One creator shared by several parcelable types; the kind picks which type is read.
public final class ParcelableCreator implements Parcelable.Creator {
    /**
     * Selects the branch in both createFromParcel and newArray, which use the same numbering. A
     * given value must therefore pair each object type with its own array type. Any value outside
     * 0 to 28, negatives included, falls to the default branches and produces OptionalValue.
     */
    public final int kind;

    /**
     * The kind is not range-checked here. An out-of-range value is accepted and only shows up
     * later, when the parcel is parsed as an OptionalValue.
     */
    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // Each branch reads from the parcel's current position onward. A caller reading several
        // objects in a row relies on each branch consuming exactly the bytes written for it, so
        // the next object starts where this one ends.
        switch (kind) {
            case 0: {
                // These defaults stand when a field is absent. An empty block yields errorCode 0
                // and success false.
                boolean success = false;
                int errorCode = 0;
                // The returned value is treated as the block's end position. The loop keeps
                // reading field headers until the data position reaches it.
                int parseHeader = ParcelReader.readHeader(in);
                while (in.dataPosition() < parseHeader) {
                    int fieldHeader = in.readInt();
                    // Only the low 16 bits name the field: a header of 0x00080002 casts to 2. The
                    // full header, not the id, is what the readers below receive.
                    int fieldId = (short) fieldHeader;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            // Unknown ids are skipped rather than rejected, so a payload carrying
                            // extra fields still parses.
                            ParcelReader.skipUnknownField(in, fieldHeader);
                        } else {
                            errorCode = ParcelReader.readInt(in, fieldHeader);
                        }
                    } else {
                        // Here field 1 is the boolean and field 2 the int, the reverse of kind 2.
                        // If an id appears twice, the later value overwrites the earlier one.
                        success = ParcelReader.readBoolean(in, fieldHeader);
                    }
                }
                // Runs once the loop has reached the end position, before the result object is
                // built.
                ParcelReader.finishHeader(in, parseHeader);
                return new AuthTokenBundle(errorCode, success);
            }

            case 1: {
                PendingIntent pendingIntent = null;
                int parseHeader = ParcelReader.readHeader(in);
                while (in.dataPosition() < parseHeader) {
                    int fieldHeader = in.readInt();
                    int fieldId = (short) fieldHeader;
                    if (fieldId != 1) {
                        ParcelReader.skipUnknownField(in, fieldHeader);
                    } else {
                        // Read with the platform's PendingIntent creator. The intent stays null if
                        // field 1 is absent.
                        pendingIntent = ParcelReader.readParcelable(in, fieldHeader, PendingIntent.CREATOR);
                    }
                }
                ParcelReader.finishHeader(in, parseHeader);
                return new PendingIntentBundle(pendingIntent);
            }

            case 2: {
                int errorCode = 0;
                boolean success = false;
                int parseHeader = ParcelReader.readHeader(in);
                while (in.dataPosition() < parseHeader) {
                    int fieldHeader = in.readInt();
                    int fieldId = (short) fieldHeader;
                    // Field 1 is the int and field 2 the boolean here, the opposite of kind 0,
                    // even though both constructors take errorCode first. Swapping these ids would
                    // silently misread payloads.
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            ParcelReader.skipUnknownField(in, fieldHeader);
                        } else {
                            success = ParcelReader.readBoolean(in, fieldHeader);
                        }
                    } else {
                        errorCode = ParcelReader.readInt(in, fieldHeader);
                    }
                }
                ParcelReader.finishHeader(in, parseHeader);
                return new AuthDetailParcel(errorCode, success);
            }

            case 3: {
                ArrayList<AuthDetailItem> items = null;
                boolean success = false;
                String name1 = null;
                String name2 = null;
                // Fields 1 to 4 map, in order, to the constructor arguments items, success, name1
                // and name2.
                int parseHeader = ParcelReader.readHeader(in);
                while (in.dataPosition() < parseHeader) {
                    int fieldHeader = in.readInt();
                    int fieldId = (short) fieldHeader;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    ParcelReader.skipUnknownField(in, fieldHeader);
                                } else {
                                    name2 = ParcelReader.readString(in, fieldHeader);
                                }
                            } else {
                                name1 = ParcelReader.readString(in, fieldHeader);
                            }
                        } else {
                            success = ParcelReader.readBoolean(in, fieldHeader);
                        }
                    } else {
                        // Elements are built with AuthDetailItem.CREATOR. Without field 1 the list
                        // stays null rather than empty.
                        items = ParcelReader.readTypedList(in, fieldHeader, AuthDetailItem.CREATOR);
                    }
                }
                ParcelReader.finishHeader(in, parseHeader);
                return new AuthDetailGroup(items, success, name1, name2);
            }

            case 4: {
                // Kinds 4 to 6 have no block or field ids; values are read by position. Adding,
                // removing or reordering a read shifts every later value and corrupts the rest of
                // the parcel.
                FlagHolder holder = new FlagHolder();
                holder.id = in.readInt();
                holder.count = in.readInt();
                // Only exactly 1 counts as true, so 0, 2 or -1 all give false.
                holder.enabled = in.readInt() == 1;
                return holder;
            }

            case 5: {
                IntArrayHolder holder = new IntArrayHolder();
                holder.id = in.readInt();
                holder.count = in.readInt();
                holder.enabled = in.readInt() == 1;
                // A count of zero or less leaves values unassigned here instead of creating an
                // empty array.
                int size = in.readInt();
                if (size > 0) {
                    holder.values = new int[size];
                    // readIntArray fills the array sized from the preceding count, so that count
                    // must agree with the length the ints were written with.
                    in.readIntArray(holder.values);
                }
                return holder;
            }

            case 6: {
                ExtendedIntHolder holder = new ExtendedIntHolder();
                holder.id = in.readInt();
                holder.count = in.readInt();
                // The order is size1, values1, size2, values2, then three flags, then a list. The
                // second count is read only after the first array's contents.
                holder.size1 = in.readInt();
                if (holder.size1 > 0) {
                    holder.values1 = new int[holder.size1];
                    in.readIntArray(holder.values1);
                }
                holder.size2 = in.readInt();
                if (holder.size2 > 0) {
                    holder.values2 = new int[holder.size2];
                    in.readIntArray(holder.values2);
                }
                // Each flag is true only for exactly 1, as in kinds 4 and 5.
                holder.enabledA = in.readInt() == 1;
                holder.enabledB = in.readInt() == 1;
                holder.enabledC = in.readInt() == 1;
                // The list is read with IntArrayHolder's class loader, which the parcel uses to
                // instantiate any parcelable elements it contains.
                holder.items = in.readArrayList(IntArrayHolder.class.getClassLoader());
                return holder;
            }

            case 7: {
                // The string may be null if null was written. It is passed to fromString
                // unchanged.
                String value = in.readString();
                try {
                    return Transport.fromString(value);
                } catch (TransportException e) {
                    // createFromParcel declares no checked exceptions, so the failure is wrapped.
                    // A bad string therefore aborts the whole read instead of yielding a partial
                    // object.
                    throw new RuntimeException(e);
                }
            }

            case 8: {
                // ParcelImpl reads its own contents from the parcel, so nothing is consumed before
                // the constructor.
                return new ParcelImpl(in);
            }

            case 9: {
                String name = in.readString();
                try {
                    // Follows the same pattern as kind 7: one string is turned into an object by a
                    // static call, and any failure becomes a RuntimeException.
                    return ParcelableResolver.resolve(name);
                } catch (ParcelableResolveException e) {
                    throw new RuntimeException(e);
                }
            }

            case 10: {
                // Kinds 10, 12, 13 and 25 read the same layout, a single boolean at field 1. They
                // differ only in the class constructed, so the kind alone tells them apart.
                boolean value = false;
                int parseHeader = ParcelReader.readHeader(in);
                while (in.dataPosition() < parseHeader) {
                    int fieldHeader = in.readInt();
                    int fieldId = (short) fieldHeader;
                    if (fieldId != 1) {
                        ParcelReader.skipUnknownField(in, fieldHeader);
                    } else {
                        value = ParcelReader.readBoolean(in, fieldHeader);
                    }
                }
                ParcelReader.finishHeader(in, parseHeader);
                return new FlagValue(value);
            }

            case 11: {
                // Stays 0 when field 1 is absent.
                long value = 0L;
                int parseHeader = ParcelReader.readHeader(in);
                while (in.dataPosition() < parseHeader) {
                    int fieldHeader = in.readInt();
                    int fieldId = (short) fieldHeader;
                    if (fieldId != 1) {
                        ParcelReader.skipUnknownField(in, fieldHeader);
                    } else {
                        value = ParcelReader.readLong(in, fieldHeader);
                    }
                }
                ParcelReader.finishHeader(in, parseHeader);
                return new LongValue(value);
            }

            case 12: {
                boolean value = false;
                int parseHeader = ParcelReader.readHeader(in);
                while (in.dataPosition() < parseHeader) {
                    int fieldHeader = in.readInt();
                    int fieldId = (short) fieldHeader;
                    if (fieldId != 1) {
                        ParcelReader.skipUnknownField(in, fieldHeader);
                    } else {
                        value = ParcelReader.readBoolean(in, fieldHeader);
                    }
                }
                ParcelReader.finishHeader(in, parseHeader);
                return new BooleanValue(value);
            }

            case 13: {
                boolean value = false;
                int parseHeader = ParcelReader.readHeader(in);
                while (in.dataPosition() < parseHeader) {
                    int fieldHeader = in.readInt();
                    int fieldId = (short) fieldHeader;
                    if (fieldId != 1) {
                        ParcelReader.skipUnknownField(in, fieldHeader);
                    } else {
                        value = ParcelReader.readBoolean(in, fieldHeader);
                    }
                }
                ParcelReader.finishHeader(in, parseHeader);
                return new BooleanFlagValue(value);
            }

            case 14: {
                // Stays null when field 1 is absent.
                String value = null;
                int parseHeader = ParcelReader.readHeader(in);
                while (in.dataPosition() < parseHeader) {
                    int fieldHeader = in.readInt();
                    int fieldId = (short) fieldHeader;
                    if (fieldId != 1) {
                        ParcelReader.skipUnknownField(in, fieldHeader);
                    } else {
                        value = ParcelReader.readString(in, fieldHeader);
                    }
                }
                ParcelReader.finishHeader(in, parseHeader);
                return new StringValue(value);
            }

            case 15: {
                byte[][] bytes = null;
                int parseHeader = ParcelReader.readHeader(in);
                while (in.dataPosition() < parseHeader) {
                    int fieldHeader = in.readInt();
                    int fieldId = (short) fieldHeader;
                    if (fieldId != 1) {
                        ParcelReader.skipUnknownField(in, fieldHeader);
                    } else {
                        // readSize gives the field's payload length. Zero marks a null array of
                        // arrays.
                        int readSize = ParcelReader.readSize(in, fieldHeader);
                        // Captured after the size has been read, so start plus readSize is the end
                        // of this field's payload.
                        int start = in.dataPosition();
                        if (readSize == 0) {
                            bytes = null;
                        } else {
                            // The outer count comes first in the payload. Each entry is then read
                            // with createByteArray, which can itself produce null for an
                            // individual entry.
                            int readCount = in.readInt();
                            bytes = new byte[readCount][];
                            for (int loop = 0; loop < readCount; loop++) {
                                bytes[loop] = in.createByteArray();
                            }
                            // Jumping to the recorded end, rather than trusting what the loop
                            // consumed, keeps the next field header aligned. With start 100 and
                            // readSize 40 the position becomes 140.
                            in.setDataPosition(start + readSize);
                        }
                    }
                }
                ParcelReader.finishHeader(in, parseHeader);
                return new ByteArrayListValue(bytes);
            }

            case 16: {
                // Kinds 16 and 28 dispatch with a switch on the same short cast. Their ids begin
                // at 2, so a field 1 falls to default and is skipped.
                ParcelableHeader header = null;
                ByteValue byteValue = null;
                byte[] bytes = null;
                ArrayList<IntegerValue> intValues = null;
                Double double2 = null;
                ArrayList<TransportList> transports = null;
                OptionalValue optVal = null;
                Integer integerValue = null;
                PairValue pair = null;
                String str = null;
                CompositeValue composite = null;
                int parseHeader = ParcelReader.readHeader(in);
                while (in.dataPosition() < parseHeader) {
                    int fieldHeader = in.readInt();
                    switch ((short) fieldHeader) {
                        case 2:
                            header = ParcelReader.readParcelable(in, fieldHeader, ParcelableHeader.CREATOR);
                            break;
                        case 3:
                            byteValue = ParcelReader.readParcelable(in, fieldHeader, ByteValue.CREATOR);
                            break;
                        case 4:
                            bytes = ParcelReader.readByteArray(in, fieldHeader);
                            break;
                        case 5:
                            intValues = ParcelReader.readTypedList(in, fieldHeader, IntegerValue.CREATOR);
                            break;
                        case 6:
                            // A zero size makes the Double null, which keeps an absent value
                            // distinct from 0.0.
                            int readSize = ParcelReader.readSize(in, fieldHeader);
                            if (readSize == 0) {
                                double2 = null;
                            } else {
                                // 8 is the byte width of a double, and it is passed for the check
                                // before readDouble consumes those bytes.
                                ParcelReader.validateSize(in, readSize, 8);
                                double2 = in.readDouble();
                            }
                            break;
                        case 7:
                            transports = ParcelReader.readTypedList(in, fieldHeader, TransportList.CREATOR);
                            break;
                        case 8:
                            optVal = ParcelReader.readParcelable(in, fieldHeader, OptionalValue.CREATOR);
                            break;
                        case 9:
                            // A boxed Integer, so null can stand for a missing value.
                            integerValue = ParcelReader.readInteger(in, fieldHeader);
                            break;
                        case 10:
                            pair = ParcelReader.readParcelable(in, fieldHeader, PairValue.CREATOR);
                            break;
                        case 11:
                            str = ParcelReader.readString(in, fieldHeader);
                            break;
                        case 12:
                            composite = ParcelReader.readParcelable(in, fieldHeader, CompositeValue.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(in, fieldHeader);
                            break;
                    }
                }
                ParcelReader.finishHeader(in, parseHeader);
                // The eleven values are passed in field order 2 to 12. Any field missing from the
                // payload arrives as null.
                return new ParcelableBundle(header, byteValue, bytes, intValues, double2, transports, optVal, integerValue, pair, str, composite);
            }

            case 17: {
                String str = null;
                byte[] bytes = null;
                ArrayList<Transport> transports = null;
                int parseHeader = ParcelReader.readHeader(in);
                while (in.dataPosition() < parseHeader) {
                    int fieldHeader = in.readInt();
                    int fieldId = (short) fieldHeader;
                    // Ids begin at 2 here as well. Field 2 is the string, 3 the bytes and 4 the
                    // typed list; anything else, including 1, is skipped.
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                ParcelReader.skipUnknownField(in, fieldHeader);
                            } else {
                                transports = ParcelReader.readTypedList(in, fieldHeader, Transport.CREATOR);
                            }
                        } else {
                            bytes = ParcelReader.readByteArray(in, fieldHeader);
                        }
                    } else {
                        str = ParcelReader.readString(in, fieldHeader);
                    }
                }
                ParcelReader.finishHeader(in, parseHeader);
                return new TransportList(str, bytes, transports);
            }

            case 18: {
                String str = null;
                Integer integerValue = null;
                int parseHeader = ParcelReader.readHeader(in);
                while (in.dataPosition() < parseHeader) {
                    int fieldHeader = in.readInt();
                    int fieldId = (short) fieldHeader;
                    // Field 2 is the name and field 3 the boxed integer. Either may remain null
                    // when absent.
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            ParcelReader.skipUnknownField(in, fieldHeader);
                        } else {
                            integerValue = ParcelReader.readInteger(in, fieldHeader);
                        }
                    } else {
                        str = ParcelReader.readString(in, fieldHeader);
                    }
                }
                ParcelReader.finishHeader(in, parseHeader);
                return new IntegerValue(str, integerValue);
            }

            case 19: {
                String s1 = null;
                String s2 = null;
                String s3 = null;
                int parseHeader = ParcelReader.readHeader(in);
                while (in.dataPosition() < parseHeader) {
                    int fieldHeader = in.readInt();
                    int fieldId = (short) fieldHeader;
                    // Fields 2, 3 and 4 fill s1, s2 and s3 in that order, matching the
                    // constructor's argument order.
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                ParcelReader.skipUnknownField(in, fieldHeader);
                            } else {
                                s3 = ParcelReader.readString(in, fieldHeader);
                            }
                        } else {
                            s2 = ParcelReader.readString(in, fieldHeader);
                        }
                    } else {
                        s1 = ParcelReader.readString(in, fieldHeader);
                    }
                }
                ParcelReader.finishHeader(in, parseHeader);
                return new ParcelableHeader(s1, s2, s3);
            }

            case 20: {
                String name = in.readString();
                try {
                    // Another instance of the string-to-object pattern shared with kinds 7, 9, 22,
                    // 23, 26 and 27.
                    return ParcelableLookup.lookup(name);
                } catch (ParcelableLookupException e) {
                    throw new RuntimeException(e);
                }
            }

            case 21: {
                byte[] data = null;
                String name1 = null;
                String name2 = null;
                String name3 = null;
                int parseHeader = ParcelReader.readHeader(in);
                while (in.dataPosition() < parseHeader) {
                    int fieldHeader = in.readInt();
                    int fieldId = (short) fieldHeader;
                    // Field 2 holds raw bytes and fields 3 to 5 hold strings. They are passed to
                    // ByteValue in that order.
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                if (fieldId != 5) {
                                    ParcelReader.skipUnknownField(in, fieldHeader);
                                } else {
                                    name3 = ParcelReader.readString(in, fieldHeader);
                                }
                            } else {
                                name2 = ParcelReader.readString(in, fieldHeader);
                            }
                        } else {
                            name1 = ParcelReader.readString(in, fieldHeader);
                        }
                    } else {
                        data = ParcelReader.readByteArray(in, fieldHeader);
                    }
                }
                ParcelReader.finishHeader(in, parseHeader);
                return new ByteValue(data, name1, name2, name3);
            }

            case 22: {
                String name = in.readString();
                try {
                    // This is the only string kind that replaces a null string with an empty one
                    // before the static call. The other string kinds pass null through.
                    return ParcelableFactory.create(name != null ? name : "");
                } catch (ParcelableLookupError e) {
                    throw new RuntimeException(e);
                }
            }

            case 23: {
                String value = in.readString();
                try {
                    // Any parse failure becomes a RuntimeException, so the whole read fails rather
                    // than returning null.
                    return ParcelableParser.parse(value);
                } catch (ParcelableParseException e) {
                    throw new RuntimeException(e);
                }
            }

            case 24: {
                String s1 = null;
                String s2 = null;
                int parseHeader = ParcelReader.readHeader(in);
                while (in.dataPosition() < parseHeader) {
                    int fieldHeader = in.readInt();
                    int fieldId = (short) fieldHeader;
                    // Field 2 fills s1 and field 3 fills s2. A payload with neither produces a
                    // PairValue of two nulls.
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            ParcelReader.skipUnknownField(in, fieldHeader);
                        } else {
                            s2 = ParcelReader.readString(in, fieldHeader);
                        }
                    } else {
                        s1 = ParcelReader.readString(in, fieldHeader);
                    }
                }
                ParcelReader.finishHeader(in, parseHeader);
                return new PairValue(s1, s2);
            }

            case 25: {
                boolean value = false;
                int parseHeader = ParcelReader.readHeader(in);
                while (in.dataPosition() < parseHeader) {
                    int fieldHeader = in.readInt();
                    int fieldId = (short) fieldHeader;
                    if (fieldId != 1) {
                        ParcelReader.skipUnknownField(in, fieldHeader);
                    } else {
                        value = ParcelReader.readBoolean(in, fieldHeader);
                    }
                }
                ParcelReader.finishHeader(in, parseHeader);
                return new SingleFlagValue(value);
            }

            case 26: {
                String name = in.readString();
                try {
                    // Only ParcelableMismatchException is caught here. Other runtime failures
                    // propagate as they are.
                    return ParcelableTypeValue.create(name);
                } catch (ParcelableMismatchException e) {
                    throw new RuntimeException(e);
                }
            }

            case 27: {
                String name = in.readString();
                try {
                    // This branch catches the broader ParcelableException rather than a more
                    // specific subtype.
                    return ParcelableUnion.create(name);
                } catch (ParcelableException e) {
                    throw new RuntimeException(e);
                }
            }

            case 28: {
                // Each of the ten fields is a nested parcelable, read inside this block with its
                // own type's CREATOR. Fields absent from the payload leave their slot null.
                ParcelableConfig config = null;
                ParcelableInfo info = null;
                SingleFlagValue flag1 = null;
                FlagValue flag2 = null;
                LongValue longVal = null;
                BooleanValue boolVal = null;
                ParcelableExtra extra = null;
                StringValue strVal = null;
                BooleanFlagValue flagVal = null;
                ByteArrayListValue listVal = null;
                int parseHeader = ParcelReader.readHeader(in);
                while (in.dataPosition() < parseHeader) {
                    int fieldHeader = in.readInt();
                    switch ((short) fieldHeader) {
                        case 2:
                            // Field ids 2 to 11 map, in order, to the ten constructor arguments of
                            // CompositeValue.
                            config = ParcelReader.readParcelable(in, fieldHeader, ParcelableConfig.CREATOR);
                            break;
                        case 3:
                            info = ParcelReader.readParcelable(in, fieldHeader, ParcelableInfo.CREATOR);
                            break;
                        case 4:
                            flag1 = ParcelReader.readParcelable(in, fieldHeader, SingleFlagValue.CREATOR);
                            break;
                        case 5:
                            flag2 = ParcelReader.readParcelable(in, fieldHeader, FlagValue.CREATOR);
                            break;
                        case 6:
                            longVal = ParcelReader.readParcelable(in, fieldHeader, LongValue.CREATOR);
                            break;
                        case 7:
                            boolVal = ParcelReader.readParcelable(in, fieldHeader, BooleanValue.CREATOR);
                            break;
                        case 8:
                            extra = ParcelReader.readParcelable(in, fieldHeader, ParcelableExtra.CREATOR);
                            break;
                        case 9:
                            strVal = ParcelReader.readParcelable(in, fieldHeader, StringValue.CREATOR);
                            break;
                        case 10:
                            flagVal = ParcelReader.readParcelable(in, fieldHeader, BooleanFlagValue.CREATOR);
                            break;
                        case 11:
                            listVal = ParcelReader.readParcelable(in, fieldHeader, ByteArrayListValue.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(in, fieldHeader);
                            break;
                    }
                }
                ParcelReader.finishHeader(in, parseHeader);
                // The arguments follow the field ids, so renumbering a case above requires
                // matching the constructor order.
                return new CompositeValue(config, info, flag1, flag2, longVal, boolVal, extra, strVal, flagVal, listVal);
            }

            default: {
                // This branch handles every kind not listed above. An invalid kind is therefore
                // parsed as an OptionalValue instead of failing.
                String s1 = null;
                Boolean flag = null;
                String s2 = null;
                String s3 = null;
                int parseHeader = ParcelReader.readHeader(in);
                while (in.dataPosition() < parseHeader) {
                    int fieldHeader = in.readInt();
                    int fieldId = (short) fieldHeader;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                if (fieldId != 5) {
                                    ParcelReader.skipUnknownField(in, fieldHeader);
                                } else {
                                    s3 = ParcelReader.readString(in, fieldHeader);
                                }
                            } else {
                                s2 = ParcelReader.readString(in, fieldHeader);
                            }
                        } else {
                            // A zero size makes flag null, so absent, false and true are three
                            // distinct outcomes.
                            int readSize = ParcelReader.readSize(in, fieldHeader);
                            if (readSize == 0) {
                                flag = null;
                            } else {
                                // 4 is the width of the int that carries the flag, and it is
                                // checked before the read.
                                ParcelReader.validateSize(in, readSize, 4);
                                // Any nonzero int counts as true here, unlike kinds 4 to 6, which
                                // require exactly 1.
                                flag = in.readInt() != 0;
                            }
                        }
                    } else {
                        s1 = ParcelReader.readString(in, fieldHeader);
                    }
                }
                ParcelReader.finishHeader(in, parseHeader);
                // The arguments follow field ids 2 to 5 in order.
                return new OptionalValue(s1, flag, s2, s3);
            }
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Uses the same numbering as createFromParcel. Changing one switch without the other would
        // pair objects with the wrong array type.
        switch (kind) {
            // A negative size makes the allocation throw NegativeArraySizeException, since no
            // check precedes it.
            case 0: return new AuthTokenBundle[size];
            case 1: return new PendingIntentBundle[size];
            case 2: return new AuthDetailParcel[size];
            case 3: return new AuthDetailGroup[size];
            case 4: return new FlagHolder[size];
            case 5: return new IntArrayHolder[size];
            case 6: return new ExtendedIntHolder[size];
            case 7: return new Transport[size];
            case 8: return new ParcelImpl[size];
            case 9: return new ParcelableResolver[size];
            case 10: return new FlagValue[size];
            case 11: return new LongValue[size];
            case 12: return new BooleanValue[size];
            case 13: return new BooleanFlagValue[size];
            case 14: return new StringValue[size];
            case 15: return new ByteArrayListValue[size];
            case 16: return new ParcelableBundle[size];
            case 17: return new TransportList[size];
            case 18: return new IntegerValue[size];
            case 19: return new ParcelableHeader[size];
            case 20: return new ParcelableLookup[size];
            case 21: return new ByteValue[size];
            case 22: return new ParcelableFactory[size];
            case 23: return new ParcelableParser[size];
            case 24: return new PairValue[size];
            case 25: return new SingleFlagValue[size];
            case 26: return new ParcelableTypeValue[size];
            case 27: return new ParcelableUnion[size];
            case 28: return new CompositeValue[size];
            // Matches the default branch of createFromParcel, so every unknown kind consistently
            // means OptionalValue.
            default: return new OptionalValue[size];
        }
    }
}
