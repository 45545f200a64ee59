/*
 * Rebuilds parcelable objects from Android Parcel data and creates typed arrays for them, with the
 * concrete type chosen by an integer index fixed when the creator is built. createFromParcel and
 * newArray both switch on that same index, so index 7 yields a SingleStringParcel and a
 * SingleStringParcel array, and any index outside 0 to 28 falls through to ClientSettingsRequest
 * in both. Most branches walk a length-bounded object of tagged fields through ParcelReader,
 * keeping defaults for absent tags and skipping unknown ones, while a few read raw sequential
 * values or hand the parcel to a constructor. A static writer emits ClientSettingsRequest in the
 * tagged form that the default read branch consumes.
 */
package parcel.creators;

import auth.SingleStringParcel;
import auth.AuthTokenParcel;
import auth.StringPairParcel;
import auth.FlagPairParcel;
import auth.TripleStringParcel;
import auth.ProviderInfoParcel;
import auth.ExtendedAccountParcel;
import auth.FlaggedStringParcel;
import auth.SingleValueParcel;
import auth.StringValueParcel;
import auth.StringPairValueParcel;
import auth.CredentialParcel;
import auth.EmptyParcel;
import auth.TimedTokenParcel;

import requests.AccountBundle;
import requests.BinderRequest;
import requests.ClientSettingsRequest;
import requests.ConfigParcel;
import requests.FlagSet;
import requests.ItemListHolder;
import requests.ResolutionInfo;
import requests.ResponseBundle;
import requests.TimedItemParcel;

import state.EntryListHolder;
import state.ParcelableEntryA;
import state.ParcelableEntryB;
import state.ParcelableHolder;
import state.StringIntEntry;

import serialization.ParcelWriter;
import serialization.ParcelReader;

import android.accounts.Account;
import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.internal.firebase_auth_api.B0_2;
import com.google.android.gms.internal.firebase_auth_api.C0_2;

import java.util.ArrayList;

/**
 * One creator class for many parcelable types; the type index given to the
 * constructor selects which type is read and which array type is created.
 */
public final class DispatchingParcelCreator implements Parcelable.Creator {

    /**
     * Branch selector shared by createFromParcel and newArray; it is set once in the constructor
     * and never changed, so one instance keeps producing the same type. Values 0 to 28 have their
     * own branches, and every other value, negative ones included, lands in the default branches.
     */
    public final int type;

    /**
     * No range check is done here, so an out-of-range index is not rejected but maps to the
     * ClientSettingsRequest branches.
     */
    public DispatchingParcelCreator(int type) {
        this.type = type;
    }

    /**
     * The layout read depends only on type, and nothing in the parcel is checked against it, so
     * callers must pair this creator with data written for the same type index.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Tagged branches share one pattern. readObjectHeader returns the offset where the object
        // ends, and the loop reads one header int per field. The cast to char keeps only its low
        // 16 bits, which are dispatched on as the field id, while the full header is passed to the
        // typed read. Because each field is handled by id, fields may arrive in any order, a
        // repeated id overwrites the earlier value, and an absent id leaves its local at the
        // initial value shown.
        switch (type) {
            case 0: {
                // Case 0 reads five fields with ids 1 to 5. The Integer for id 5 stays null when
                // absent, while the int fields for ids 1 and 2 fall back to 0.
                int size = ParcelReader.readObjectHeader(parcel);
                int statusCode = 0;
                int authResult = 0;
                PendingIntent intent = null;
                String account = null;
                Integer duration = null;
                // The loop stops once the read position reaches the end offset, so data after this
                // object is never consumed here; an object with no fields leaves every local at
                // its default.
                while (parcel.dataPosition() < size) {
                    int field = parcel.readInt();
                    switch ((char) field) {
                        case 1:
                            statusCode = ParcelReader.readInt(parcel, field);
                            break;
                        case 2:
                            authResult = ParcelReader.readInt(parcel, field);
                            break;
                        case 3:
                            intent = ParcelReader.readParcelable(parcel, field, PendingIntent.CREATOR);
                            break;
                        case 4:
                            account = ParcelReader.readString(parcel, field);
                            break;
                        case 5:
                            duration = ParcelReader.readInteger(parcel, field);
                            break;
                        default:
                            // Any id not listed, such as 0 or 6, is skipped using its header so
                            // that the loop lands on the next field header instead of reading this
                            // field's body as one.
                            ParcelReader.skipUnknownField(parcel, field);
                            break;
                    }
                }
                // Called with the same end offset that bounded the loop, after every field is read
                // and before the result is built.
                ParcelReader.finishObjectHeader(parcel, size);
                return new AuthTokenBundle(statusCode, authResult, intent, account, duration);
            }
            case 1: {
                int size = ParcelReader.readObjectHeader(parcel);
                String name = null;
                int code = 0;
                // Case 1 starts timeout at -1 rather than 0, so a parcel without field 3 yields
                // -1; for example, fields 1, 2 and 4 alone give (name, code, -1, success).
                long timeout = -1L;
                boolean success = false;
                while (parcel.dataPosition() < size) {
                    int field = parcel.readInt();
                    switch ((char) field) {
                        case 1:
                            name = ParcelReader.readString(parcel, field);
                            break;
                        case 2:
                            code = ParcelReader.readInt(parcel, field);
                            break;
                        case 3:
                            timeout = ParcelReader.readLong(parcel, field);
                            break;
                        case 4:
                            success = ParcelReader.readBoolean(parcel, field);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, field);
                            break;
                    }
                }
                ParcelReader.finishObjectHeader(parcel, size);
                return new AuthDetailParcel(name, code, timeout, success);
            }
            case 2: {
                // Case 2 reads a single string at id 1 and skips every other id, so an object with
                // no fields gives a StringValueParcel holding null.
                int size = ParcelReader.readObjectHeader(parcel);
                String value = null;
                while (parcel.dataPosition() < size) {
                    int field = parcel.readInt();
                    if ((char) field == 1) {
                        value = ParcelReader.readString(parcel, field);
                    } else {
                        ParcelReader.skipUnknownField(parcel, field);
                    }
                }
                ParcelReader.finishObjectHeader(parcel, size);
                return new StringValueParcel(value);
            }
            case 3: {
                // Case 3 reads two strings at ids 1 and 2 and passes them in id order; a repeated
                // id 1 keeps only the last value read.
                int size = ParcelReader.readObjectHeader(parcel);
                String first = null;
                String second = null;
                while (parcel.dataPosition() < size) {
                    int field = parcel.readInt();
                    char key = (char) field;
                    if (key == 1) {
                        first = ParcelReader.readString(parcel, field);
                    } else if (key == 2) {
                        second = ParcelReader.readString(parcel, field);
                    } else {
                        ParcelReader.skipUnknownField(parcel, field);
                    }
                }
                ParcelReader.finishObjectHeader(parcel, size);
                return new StringPairValueParcel(first, second);
            }
            case 4: {
                // Case 4 reads three strings at ids 1, 2 and 3, each staying null when missing.
                int size = ParcelReader.readObjectHeader(parcel);
                String first = null;
                String second = null;
                String third = null;
                while (parcel.dataPosition() < size) {
                    int field = parcel.readInt();
                    char key = (char) field;
                    if (key == 1) {
                        first = ParcelReader.readString(parcel, field);
                    } else if (key == 2) {
                        second = ParcelReader.readString(parcel, field);
                    } else if (key == 3) {
                        third = ParcelReader.readString(parcel, field);
                    } else {
                        ParcelReader.skipUnknownField(parcel, field);
                    }
                }
                ParcelReader.finishObjectHeader(parcel, size);
                return new TripleStringParcel(first, second, third);
            }
            case 5: {
                // Case 5 recognises ids 1, 2, 4, 5 and 6; id 3 has no branch here and is skipped
                // like any unknown id.
                int size = ParcelReader.readObjectHeader(parcel);
                String idToken = null;
                String displayName = null;
                String email = null;
                String providerId = null;
                boolean isFederated = false;
                while (parcel.dataPosition() < size) {
                    int field = parcel.readInt();
                    char key = (char) field;
                    if (key == 1) {
                        idToken = ParcelReader.readString(parcel, field);
                    } else if (key == 2) {
                        displayName = ParcelReader.readString(parcel, field);
                    } else if (key == 4) {
                        email = ParcelReader.readString(parcel, field);
                    } else if (key == 5) {
                        isFederated = ParcelReader.readBoolean(parcel, field);
                    } else if (key == 6) {
                        providerId = ParcelReader.readString(parcel, field);
                    } else {
                        ParcelReader.skipUnknownField(parcel, field);
                    }
                }
                ParcelReader.finishObjectHeader(parcel, size);
                // The constructor takes providerId (id 6) before isFederated (id 5), so the
                // argument order differs from the id order; keep this mapping in mind when editing
                // either side.
                return new CredentialParcel(idToken, displayName, email, providerId, isFederated);
            }
            case 6: {
                // Case 6 reads strings at ids 1, 2 and 4 with a long at id 3, which stays 0 when
                // absent.
                int size = ParcelReader.readObjectHeader(parcel);
                String tokenA = null;
                String tokenB = null;
                long timestamp = 0L;
                String tokenC = null;
                while (parcel.dataPosition() < size) {
                    int field = parcel.readInt();
                    char key = (char) field;
                    if (key == 1) {
                        tokenA = ParcelReader.readString(parcel, field);
                    } else if (key == 2) {
                        tokenB = ParcelReader.readString(parcel, field);
                    } else if (key == 3) {
                        timestamp = ParcelReader.readLong(parcel, field);
                    } else if (key == 4) {
                        tokenC = ParcelReader.readString(parcel, field);
                    } else {
                        ParcelReader.skipUnknownField(parcel, field);
                    }
                }
                ParcelReader.finishObjectHeader(parcel, size);
                return new TimedTokenParcel(tokenA, tokenB, timestamp, tokenC);
            }
            case 7: {
                // Case 7 uses the same layout as case 2, one string at id 1, but builds a
                // SingleStringParcel.
                int size = ParcelReader.readObjectHeader(parcel);
                String value = null;
                while (parcel.dataPosition() < size) {
                    int field = parcel.readInt();
                    if ((char) field == 1) {
                        value = ParcelReader.readString(parcel, field);
                    } else {
                        ParcelReader.skipUnknownField(parcel, field);
                    }
                }
                ParcelReader.finishObjectHeader(parcel, size);
                return new SingleStringParcel(value);
            }
            case 8: {
                // Case 8 reads a nested object at id 4 through B0_2.CREATOR. The locals are
                // declared out of id order, but the constructor arguments follow ids 1 to 4: two
                // strings, then the long, then the nested object.
                int size = ParcelReader.readObjectHeader(parcel);
                long expiresAt = 0L;
                String tokenA = null;
                String tokenB = null;
                B0_2 credential = null;
                while (parcel.dataPosition() < size) {
                    int field = parcel.readInt();
                    char key = (char) field;
                    if (key == 1) {
                        tokenA = ParcelReader.readString(parcel, field);
                    } else if (key == 2) {
                        tokenB = ParcelReader.readString(parcel, field);
                    } else if (key == 3) {
                        expiresAt = ParcelReader.readLong(parcel, field);
                    } else if (key == 4) {
                        credential = ParcelReader.readParcelable(parcel, field, B0_2.CREATOR);
                    } else {
                        ParcelReader.skipUnknownField(parcel, field);
                    }
                }
                ParcelReader.finishObjectHeader(parcel, size);
                return new AuthTokenParcel(tokenA, tokenB, expiresAt, credential);
            }
            case 9: {
                // Case 9 has the same layout as case 3, two strings at ids 1 and 2, but produces a
                // StringPairParcel.
                int size = ParcelReader.readObjectHeader(parcel);
                String first = null;
                String second = null;
                while (parcel.dataPosition() < size) {
                    int field = parcel.readInt();
                    char key = (char) field;
                    if (key == 1) {
                        first = ParcelReader.readString(parcel, field);
                    } else if (key == 2) {
                        second = ParcelReader.readString(parcel, field);
                    } else {
                        ParcelReader.skipUnknownField(parcel, field);
                    }
                }
                ParcelReader.finishObjectHeader(parcel, size);
                return new StringPairParcel(first, second);
            }
            case 10: {
                // Case 10 starts its ids at 2, so a field with id 1 is skipped and never reaches
                // the result.
                int size = ParcelReader.readObjectHeader(parcel);
                String first = null;
                String second = null;
                boolean flagA = false;
                boolean flagB = false;
                while (parcel.dataPosition() < size) {
                    int field = parcel.readInt();
                    char key = (char) field;
                    if (key == 2) {
                        first = ParcelReader.readString(parcel, field);
                    } else if (key == 3) {
                        second = ParcelReader.readString(parcel, field);
                    } else if (key == 4) {
                        flagA = ParcelReader.readBoolean(parcel, field);
                    } else if (key == 5) {
                        flagB = ParcelReader.readBoolean(parcel, field);
                    } else {
                        ParcelReader.skipUnknownField(parcel, field);
                    }
                }
                ParcelReader.finishObjectHeader(parcel, size);
                // The constructor arguments follow ids 2 to 5 in order.
                return new FlagPairParcel(first, second, flagA, flagB);
            }
            case 11: {
                // Case 11 reads eleven ids, 1 to 11, each mapped to one constructor argument in id
                // order. The strings default to null, the two booleans to false and the int at id
                // 9 to 0.
                int size = ParcelReader.readObjectHeader(parcel);
                String first = null;
                String second = null;
                String third = null;
                String fourth = null;
                boolean flagA = false;
                String fifth = null;
                boolean flagB = false;
                String sixth = null;
                int number = 0;
                String seventh = null;
                String eighth = null;
                while (parcel.dataPosition() < size) {
                    int field = parcel.readInt();
                    char key = (char) field;
                    switch (key) {
                        case 1:
                            first = ParcelReader.readString(parcel, field);
                            break;
                        case 2:
                            second = ParcelReader.readString(parcel, field);
                            break;
                        case 3:
                            third = ParcelReader.readString(parcel, field);
                            break;
                        case 4:
                            fourth = ParcelReader.readString(parcel, field);
                            break;
                        case 5:
                            flagA = ParcelReader.readBoolean(parcel, field);
                            break;
                        case 6:
                            fifth = ParcelReader.readString(parcel, field);
                            break;
                        case 7:
                            flagB = ParcelReader.readBoolean(parcel, field);
                            break;
                        case 8:
                            sixth = ParcelReader.readString(parcel, field);
                            break;
                        case 9:
                            number = ParcelReader.readInt(parcel, field);
                            break;
                        case 10:
                            seventh = ParcelReader.readString(parcel, field);
                            break;
                        case 11:
                            eighth = ParcelReader.readString(parcel, field);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, field);
                            break;
                    }
                }
                ParcelReader.finishObjectHeader(parcel, size);
                return new ExtendedAccountParcel(first, second, third, fourth, flagA, fifth, flagB, sixth, number, seventh, eighth);
            }
            case 12: {
                // Case 12 recognises no field. The loop still reads and skips every header, so the
                // position reaches the object's end, and the result carries nothing from the
                // parcel.
                int size = ParcelReader.readObjectHeader(parcel);
                while (parcel.dataPosition() < size) {
                    ParcelReader.skipUnknownField(parcel, parcel.readInt());
                }
                ParcelReader.finishObjectHeader(parcel, size);
                return new EmptyParcel();
            }
            case 13: {
                // Case 13 reads seven ids with a nested object at id 4 through C0_2.CREATOR, and
                // the constructor arguments follow ids 1 to 7. The local named type shadows the
                // instance field only inside this block; the outer switch has already been
                // evaluated and is unaffected.
                int size = ParcelReader.readObjectHeader(parcel);
                String id = null;
                String type = null;
                String kind = null;
                C0_2 provider = null;
                String displayName = null;
                String url = null;
                String scope = null;
                while (parcel.dataPosition() < size) {
                    int field = parcel.readInt();
                    switch ((char) field) {
                        case 1:
                            id = ParcelReader.readString(parcel, field);
                            break;
                        case 2:
                            type = ParcelReader.readString(parcel, field);
                            break;
                        case 3:
                            kind = ParcelReader.readString(parcel, field);
                            break;
                        case 4:
                            provider = ParcelReader.readParcelable(parcel, field, C0_2.CREATOR);
                            break;
                        case 5:
                            displayName = ParcelReader.readString(parcel, field);
                            break;
                        case 6:
                            url = ParcelReader.readString(parcel, field);
                            break;
                        case 7:
                            scope = ParcelReader.readString(parcel, field);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, field);
                            break;
                    }
                }
                ParcelReader.finishObjectHeader(parcel, size);
                return new ProviderInfoParcel(id, type, kind, provider, displayName, url, scope);
            }
            case 14: {
                // Case 14 reads four strings at ids 1 to 4 and a boolean at id 5.
                int size = ParcelReader.readObjectHeader(parcel);
                String first = null;
                String second = null;
                String third = null;
                String fourth = null;
                boolean flag = false;
                while (parcel.dataPosition() < size) {
                    int field = parcel.readInt();
                    char key = (char) field;
                    if (key == 1) {
                        first = ParcelReader.readString(parcel, field);
                    } else if (key == 2) {
                        second = ParcelReader.readString(parcel, field);
                    } else if (key == 3) {
                        third = ParcelReader.readString(parcel, field);
                    } else if (key == 4) {
                        fourth = ParcelReader.readString(parcel, field);
                    } else if (key == 5) {
                        flag = ParcelReader.readBoolean(parcel, field);
                    } else {
                        ParcelReader.skipUnknownField(parcel, field);
                    }
                }
                ParcelReader.finishObjectHeader(parcel, size);
                return new FlaggedStringParcel(first, second, third, fourth, flag);
            }
            case 15: {
                // Case 15 reads a single string at id 1, as cases 2 and 7 do, but produces a
                // SingleValueParcel.
                int size = ParcelReader.readObjectHeader(parcel);
                String value = null;
                while (parcel.dataPosition() < size) {
                    int field = parcel.readInt();
                    if ((char) field == 1) {
                        value = ParcelReader.readString(parcel, field);
                    } else {
                        ParcelReader.skipUnknownField(parcel, field);
                    }
                }
                ParcelReader.finishObjectHeader(parcel, size);
                return new SingleValueParcel(value);
            }
            // Cases 16, 17 and 20 pass the parcel to the object's own constructor, which reads
            // from the current position. No tagged header is read here, so the layout is whatever
            // that constructor expects.
            case 16:
                return new ParcelableEntryA(parcel);
            case 17:
                return new ParcelableEntryB(parcel);
            case 18: {
                // Case 18 reads raw values with no header or ids, a string and then an int. The
                // order must match the writer exactly, since nothing in the data marks where each
                // value sits.
                StringIntEntry entry = new StringIntEntry();
                entry.key = parcel.readString();
                entry.value = parcel.readInt();
                return entry;
            }
            case 19: {
                // Case 19 reads eight untagged values in sequence: two string lists, a
                // ParcelableEntryA array, an int, a string, a string list, a ParcelableEntryB list
                // and a StringIntEntry list. This order must match how the holder was written.
                EntryListHolder holder = new EntryListHolder();
                // The reads below replace name, extraStrings and entryList, so on return these
                // fields hold what the parcel held. For a string list written as null, that is
                // null rather than the empty list set here.
                holder.name = null;
                holder.extraStrings = new ArrayList<>();
                holder.entryList = new ArrayList<>();
                holder.firstStrings = parcel.createStringArrayList();
                holder.secondStrings = parcel.createStringArrayList();
                holder.entryArray = parcel.createTypedArray(ParcelableEntryA.CREATOR);
                holder.index = parcel.readInt();
                holder.name = parcel.readString();
                holder.extraStrings = parcel.createStringArrayList();
                holder.entryList = parcel.createTypedArrayList(ParcelableEntryB.CREATOR);
                holder.stringIntEntries = parcel.createTypedArrayList(StringIntEntry.CREATOR);
                return holder;
            }
            case 20:
                return new ParcelableHolder(parcel);
            case 21: {
                // Case 21 reads an int at id 1 and, at id 2, a typed list whose elements are built
                // by ResolutionInfo.CREATOR; the list stays null when id 2 is absent.
                int size = ParcelReader.readObjectHeader(parcel);
                int count = 0;
                ArrayList items = null;
                while (parcel.dataPosition() < size) {
                    int field = parcel.readInt();
                    char key = (char) field;
                    if (key == 1) {
                        count = ParcelReader.readInt(parcel, field);
                    } else if (key == 2) {
                        items = ParcelReader.readTypedList(parcel, field, ResolutionInfo.CREATOR);
                    } else {
                        ParcelReader.skipUnknownField(parcel, field);
                    }
                }
                ParcelReader.finishObjectHeader(parcel, size);
                return new ItemListHolder(count, items);
            }
            case 22: {
                // Case 22 maps ids 1 to 5 in order to an int, a string, a long, an int and a
                // boolean.
                int size = ParcelReader.readObjectHeader(parcel);
                int id = 0;
                String name = null;
                long timestamp = 0L;
                int count = 0;
                boolean enabled = false;
                while (parcel.dataPosition() < size) {
                    int field = parcel.readInt();
                    char key = (char) field;
                    if (key == 1) {
                        id = ParcelReader.readInt(parcel, field);
                    } else if (key == 2) {
                        name = ParcelReader.readString(parcel, field);
                    } else if (key == 3) {
                        timestamp = ParcelReader.readLong(parcel, field);
                    } else if (key == 4) {
                        count = ParcelReader.readInt(parcel, field);
                    } else if (key == 5) {
                        enabled = ParcelReader.readBoolean(parcel, field);
                    } else {
                        ParcelReader.skipUnknownField(parcel, field);
                    }
                }
                ParcelReader.finishObjectHeader(parcel, size);
                return new TimedItemParcel(id, name, timestamp, count, enabled);
            }
            case 23: {
                // Case 23 reads nine ids whose constructor arguments follow ids 1 to 9 in order.
                // lastValue at id 9 defaults to -1 while every other int defaults to 0, so a
                // parcel with only ids 1 and 6 gives (value, 0, 0, 0, 0, text, null, 0, -1).
                int size = ParcelReader.readObjectHeader(parcel);
                int lastValue = -1;
                int firstValue = 0;
                int secondValue = 0;
                int thirdValue = 0;
                int fourthValue = 0;
                String firstText = null;
                String secondText = null;
                long firstLong = 0L;
                long secondLong = 0L;
                while (parcel.dataPosition() < size) {
                    int field = parcel.readInt();
                    switch ((char) field) {
                        case 1 -> firstValue = ParcelReader.readInt(parcel, field);
                        case 2 -> secondValue = ParcelReader.readInt(parcel, field);
                        case 3 -> thirdValue = ParcelReader.readInt(parcel, field);
                        case 4 -> firstLong = ParcelReader.readLong(parcel, field);
                        case 5 -> secondLong = ParcelReader.readLong(parcel, field);
                        case 6 -> firstText = ParcelReader.readString(parcel, field);
                        case 7 -> secondText = ParcelReader.readString(parcel, field);
                        case 8 -> fourthValue = ParcelReader.readInt(parcel, field);
                        case 9 -> lastValue = ParcelReader.readInt(parcel, field);
                        default -> ParcelReader.skipUnknownField(parcel, field);
                    }
                }
                ParcelReader.finishObjectHeader(parcel, size);
                return new ResolutionInfo(firstValue, secondValue, thirdValue, firstLong, secondLong, firstText, secondText, fourthValue, lastValue);
            }
            case 24: {
                // Case 24 reads an int, an Account, an int and a GoogleSignInAccount at ids 1 to
                // 4. The two parcelables use the platform and library CREATORs and stay null when
                // absent.
                int size = ParcelReader.readObjectHeader(parcel);
                int version = 0;
                Account account = null;
                int accountType = 0;
                GoogleSignInAccount user = null;
                while (parcel.dataPosition() < size) {
                    int field = parcel.readInt();
                    char key = (char) field;
                    if (key == 1) {
                        version = ParcelReader.readInt(parcel, field);
                    } else if (key == 2) {
                        account = ParcelReader.readParcelable(parcel, field, Account.CREATOR);
                    } else if (key == 3) {
                        accountType = ParcelReader.readInt(parcel, field);
                    } else if (key == 4) {
                        user = ParcelReader.readParcelable(parcel, field, GoogleSignInAccount.CREATOR);
                    } else {
                        ParcelReader.skipUnknownField(parcel, field);
                    }
                }
                ParcelReader.finishObjectHeader(parcel, size);
                return new AccountBundle(version, account, accountType, user);
            }
            case 25: {
                // Case 25 reads a binder inline at id 2 rather than through a helper, and nests an
                // AuthTokenBundle at id 3 read through its CREATOR. The arguments follow ids 1 to
                // 5, and the binder and bundle stay null when absent.
                int size = ParcelReader.readObjectHeader(parcel);
                int count = 0;
                IBinder binder = null;
                AuthTokenBundle bundle = null;
                boolean first = false;
                boolean second = false;
                while (parcel.dataPosition() < size) {
                    int field = parcel.readInt();
                    char key = (char) field;
                    if (key == 1) {
                        count = ParcelReader.readInt(parcel, field);
                    } else if (key == 2) {
                        // readSize gives the length of the field body, and a zero-length body
                        // yields null without reading anything. Otherwise the binder is read and
                        // the position is forced to the body's end. For a body of 8 bytes starting
                        // at offset 100, the next header is read at 108 however much
                        // readStrongBinder consumed.
                        int len = ParcelReader.readSize(parcel, field);
                        int pos = parcel.dataPosition();
                        if (len == 0) {
                            binder = null;
                        } else {
                            binder = parcel.readStrongBinder();
                            parcel.setDataPosition(pos + len);
                        }
                    } else if (key == 3) {
                        bundle = ParcelReader.readParcelable(parcel, field, AuthTokenBundle.CREATOR);
                    } else if (key == 4) {
                        first = ParcelReader.readBoolean(parcel, field);
                    } else if (key == 5) {
                        second = ParcelReader.readBoolean(parcel, field);
                    } else {
                        ParcelReader.skipUnknownField(parcel, field);
                    }
                }
                ParcelReader.finishObjectHeader(parcel, size);
                return new BinderRequest(count, binder, bundle, first, second);
            }
            case 26: {
                // Case 26 reads booleans at ids 2 and 3 and ints at ids 4 and 5, but the
                // constructor takes the two ints before the two booleans. For example, id 1 = 7,
                // id 2 = true and id 4 = 3 give FlagSet(7, 3, 0, true, false).
                int size = ParcelReader.readObjectHeader(parcel);
                int id = 0;
                int req1 = 0;
                int req2 = 0;
                boolean flag1 = false;
                boolean flag2 = false;
                while (parcel.dataPosition() < size) {
                    int field = parcel.readInt();
                    char key = (char) field;
                    if (key == 1) {
                        id = ParcelReader.readInt(parcel, field);
                    } else if (key == 2) {
                        flag1 = ParcelReader.readBoolean(parcel, field);
                    } else if (key == 3) {
                        flag2 = ParcelReader.readBoolean(parcel, field);
                    } else if (key == 4) {
                        req1 = ParcelReader.readInt(parcel, field);
                    } else if (key == 5) {
                        req2 = ParcelReader.readInt(parcel, field);
                    } else {
                        ParcelReader.skipUnknownField(parcel, field);
                    }
                }
                ParcelReader.finishObjectHeader(parcel, size);
                return new FlagSet(id, req1, req2, flag1, flag2);
            }
            case 27: {
                // Case 27 builds the response with a no-argument constructor and assigns its four
                // fields after the loop. Id 2 holds an array of AuthDetailParcel built by its
                // CREATOR, and extras stays null when id 1 is absent.
                int size = ParcelReader.readObjectHeader(parcel);
                int id = 0;
                Bundle extras = null;
                ConfigParcel config = null;
                AuthDetailParcel[] arr = null;
                while (parcel.dataPosition() < size) {
                    int field = parcel.readInt();
                    char key = (char) field;
                    if (key == 1) {
                        extras = ParcelReader.readBundle(parcel, field);
                    } else if (key == 2) {
                        arr = ParcelReader.readTypedArray(parcel, field, AuthDetailParcel.CREATOR);
                    } else if (key == 3) {
                        id = ParcelReader.readInt(parcel, field);
                    } else if (key == 4) {
                        config = ParcelReader.readParcelable(parcel, field, ConfigParcel.CREATOR);
                    } else {
                        ParcelReader.skipUnknownField(parcel, field);
                    }
                }
                ParcelReader.finishObjectHeader(parcel, size);
                ResponseBundle resp = new ResponseBundle();
                resp.extras = extras;
                resp.authDetails = arr;
                resp.id = id;
                resp.config = config;
                return resp;
            }
            case 28: {
                // Case 28 nests a FlagSet at id 1 and reads int arrays inline at ids 4 and 6,
                // using the same length-then-jump handling as the binder in case 25.
                int size = ParcelReader.readObjectHeader(parcel);
                FlagSet flags = null;
                boolean flag1 = false;
                boolean flag2 = false;
                int[] arr1 = null;
                int val1 = 0;
                int[] arr2 = null;
                while (parcel.dataPosition() < size) {
                    int field = parcel.readInt();
                    char key = (char) field;
                    if (key == 1) {
                        flags = ParcelReader.readParcelable(parcel, field, FlagSet.CREATOR);
                    } else if (key == 2) {
                        flag1 = ParcelReader.readBoolean(parcel, field);
                    } else if (key == 3) {
                        flag2 = ParcelReader.readBoolean(parcel, field);
                    } else if (key == 4) {
                        // A zero-length body gives a null array. Otherwise createIntArray reads
                        // the array and the position moves to pos + len, keeping the loop aligned
                        // on the next header.
                        int len = ParcelReader.readSize(parcel, field);
                        int pos = parcel.dataPosition();
                        if (len == 0) {
                            arr1 = null;
                        } else {
                            arr1 = parcel.createIntArray();
                            parcel.setDataPosition(pos + len);
                        }
                    } else if (key == 5) {
                        val1 = ParcelReader.readInt(parcel, field);
                    } else if (key == 6) {
                        int len = ParcelReader.readSize(parcel, field);
                        int pos = parcel.dataPosition();
                        if (len == 0) {
                            arr2 = null;
                        } else {
                            arr2 = parcel.createIntArray();
                            parcel.setDataPosition(pos + len);
                        }
                    } else {
                        ParcelReader.skipUnknownField(parcel, field);
                    }
                }
                ParcelReader.finishObjectHeader(parcel, size);
                // The constructor arguments follow ids 1 to 6 in order, and both arrays stay null
                // when their fields are missing or have empty bodies.
                return new ConfigParcel(flags, flag1, flag2, arr1, val1, arr2);
            }
            default: {
                // The default branch builds a ClientSettingsRequest for any type outside 0 to 28.
                // Extras and the three arrays start from non-null defaults, so a parcel without
                // ids 6, 7, 10 and 11 still yields an empty Bundle and the static default arrays
                // rather than nulls.
                int size = ParcelReader.readObjectHeader(parcel);
                Bundle extras = new Bundle();
                Scope[] scopes = ClientSettingsRequest.DEFAULT_SCOPES;
                AuthDetailParcel[] firstDetails = ClientSettingsRequest.DEFAULT_AUTH_DETAILS;
                AuthDetailParcel[] secondDetails = ClientSettingsRequest.DEFAULT_AUTH_DETAILS;
                String callingPackage = null;
                IBinder listener = null;
                Account account = null;
                String key = null;

                int version = 0;
                int flags = 0;
                int visibility = 0;
                boolean checkAutoSignIn = false;
                int authScopes = 0;
                boolean silentLogin = false;

                while (parcel.dataPosition() < size) {
                    int field = parcel.readInt();
                    // Id 9 has no branch and is skipped. Ids 1 to 8 and 10 to 15 are read, the
                    // same ids that writeClientSettingsRequest can emit.
                    switch ((char) field) {
                        case 1:
                            version = ParcelReader.readInt(parcel, field);
                            break;
                        case 2:
                            flags = ParcelReader.readInt(parcel, field);
                            break;
                        case 3:
                            visibility = ParcelReader.readInt(parcel, field);
                            break;
                        case 4:
                            callingPackage = ParcelReader.readString(parcel, field);
                            break;
                        case 5:
                            // The binder uses the same inline handling as case 25: a zero length
                            // leaves listener null, and otherwise the position jumps to the end of
                            // the field body after the binder is read.
                            int len = ParcelReader.readSize(parcel, field);
                            int pos = parcel.dataPosition();
                            if (len == 0) {
                                listener = null;
                            } else {
                                listener = parcel.readStrongBinder();
                                parcel.setDataPosition(pos + len);
                            }
                            break;
                        case 6:
                            scopes = ParcelReader.readTypedArray(parcel, field, Scope.CREATOR);
                            break;
                        case 7:
                            extras = ParcelReader.readBundle(parcel, field);
                            break;
                        case 8:
                            account = ParcelReader.readParcelable(parcel, field, Account.CREATOR);
                            break;
                        case 10:
                            firstDetails = ParcelReader.readTypedArray(parcel, field, AuthDetailParcel.CREATOR);
                            break;
                        case 11:
                            secondDetails = ParcelReader.readTypedArray(parcel, field, AuthDetailParcel.CREATOR);
                            break;
                        case 12:
                            checkAutoSignIn = ParcelReader.readBoolean(parcel, field);
                            break;
                        case 13:
                            authScopes = ParcelReader.readInt(parcel, field);
                            break;
                        case 14:
                            silentLogin = ParcelReader.readBoolean(parcel, field);
                            break;
                        case 15:
                            key = ParcelReader.readString(parcel, field);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, field);
                            break;
                    }
                }
                ParcelReader.finishObjectHeader(parcel, size);
                // The constructor arguments follow ids 1 to 15 in order, with no slot for id 9.
                return new ClientSettingsRequest(version, flags, visibility, callingPackage, listener, scopes, extras, account, firstDetails, secondDetails, checkAutoSignIn, authScopes, silentLogin, key);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Uses the same index as createFromParcel, so each array's element type matches the object
        // that branch returns. Index 7 gives a SingleStringParcel array of the requested length,
        // and indexes outside 0 to 28 give ClientSettingsRequest arrays. A new branch here needs a
        // matching branch there.
        return switch (type) {
            case 0 -> new AuthTokenBundle[size];
            case 1 -> new AuthDetailParcel[size];
            case 2 -> new StringValueParcel[size];
            case 3 -> new StringPairValueParcel[size];
            case 4 -> new TripleStringParcel[size];
            case 5 -> new CredentialParcel[size];
            case 6 -> new TimedTokenParcel[size];
            case 7 -> new SingleStringParcel[size];
            case 8 -> new AuthTokenParcel[size];
            case 9 -> new StringPairParcel[size];
            case 10 -> new FlagPairParcel[size];
            case 11 -> new ExtendedAccountParcel[size];
            case 12 -> new EmptyParcel[size];
            case 13 -> new ProviderInfoParcel[size];
            case 14 -> new FlaggedStringParcel[size];
            case 15 -> new SingleValueParcel[size];
            case 16 -> new ParcelableEntryA[size];
            case 17 -> new ParcelableEntryB[size];
            case 18 -> new StringIntEntry[size];
            case 19 -> new EntryListHolder[size];
            case 20 -> new ParcelableHolder[size];
            case 21 -> new ItemListHolder[size];
            case 22 -> new TimedItemParcel[size];
            case 23 -> new ResolutionInfo[size];
            case 24 -> new AccountBundle[size];
            case 25 -> new BinderRequest[size];
            case 26 -> new FlagSet[size];
            case 27 -> new ResponseBundle[size];
            case 28 -> new ConfigParcel[size];
            default -> new ClientSettingsRequest[size];
        };
    }

    /**
     * Writes a ClientSettingsRequest as one tagged object whose field ids line up with the default
     * branch of createFromParcel. The flags argument is passed through only to the nested
     * typed-array and parcelable writes.
     */
    public static void writeClientSettingsRequest(ClientSettingsRequest request, Parcel parcel, int flags) {
        // beginObjectHeader returns an offset that must be handed to finishObjectHeader at the
        // end, so every field written between the two calls belongs to this object.
        int size = ParcelWriter.beginObjectHeader(parcel, 20293);
        int version = request.version;
        // Each int field is a header carrying the id and a body size of 4, the length of the int
        // written next. Id 1 carries version, id 2 clientTargetVersion and id 3 authScopes.
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(version);

        int clientTargetVersion = request.clientTargetVersion;
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(clientTargetVersion);

        int authScopes = request.authScopes;
        ParcelWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(authScopes);

        String packageName = request.packageName;
        // writeString takes the id directly and writes its own header, as do the later helper
        // calls.
        ParcelWriter.writeString(parcel, 4, packageName);

        // the binder field is only written when present, wrapped in its own length header
        IBinder listenerBinder = request.listenerBinder;
        if (listenerBinder != null) {
            // Passing field id 5 to beginObjectHeader and closing with finishObjectHeader gives
            // the binder the sized body that the default read branch measures with readSize and
            // jumps past. With no field 5 in the data, the reader keeps listener as null.
            int offset = ParcelWriter.beginObjectHeader(parcel, 5);
            parcel.writeStrongBinder(listenerBinder);
            ParcelWriter.finishObjectHeader(parcel, offset);
        }

        // Ids 6, 7, 8, 10 and 11 are written by helpers that add their own headers. Id 9 is not
        // written, and the reader has no branch for it.
        ParcelWriter.writeTypedArray(parcel, 6, request.scopes, flags);
        ParcelWriter.writeBundle(parcel, 7, request.extras);
        ParcelWriter.writeParcelable(parcel, 8, request.account, flags);
        ParcelWriter.writeTypedArray(parcel, 10, request.firstDetails, flags);
        ParcelWriter.writeTypedArray(parcel, 11, request.secondDetails, flags);

        boolean useProxyAccount = request.useProxyAccount;
        ParcelWriter.writeFieldHeader(parcel, 12, 4);
        // Booleans are written as an int 1 or 0 under a 4-byte header, so true at id 12 writes the
        // header followed by 1.
        parcel.writeInt(useProxyAccount ? 1 : 0);

        int extraScopes = request.extraScopes;
        ParcelWriter.writeFieldHeader(parcel, 13, 4);
        parcel.writeInt(extraScopes);

        boolean hasPassword = request.hasPassword;
        ParcelWriter.writeFieldHeader(parcel, 14, 4);
        parcel.writeInt(hasPassword ? 1 : 0);

        String tokenValue = request.tokenValue;
        // The string at id 15 is the last field, which the default read branch stores in its key
        // local.
        ParcelWriter.writeString(parcel, 15, tokenValue);

        // Must stay after the last field write, so that every field falls inside the end offset
        // the reader's loop is bounded by.
        ParcelWriter.finishObjectHeader(parcel, size);
    }
}
