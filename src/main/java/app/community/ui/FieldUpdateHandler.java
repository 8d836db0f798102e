/*
 * Turns one-argument callbacks into writes to a single Compose MutableState, and the int given at
 * construction decides which write happens. Each invoke casts its argument, usually to String.
 * Most branches then reject null through Kotlin's parameter check and store the value as the new
 * state. Branch 0 toggles a string in a set, 17 keeps only digits, and 23 and 24 store booleans.
 * Branches 7 to 9 hand the state to CollectionsHolder.putEntry under a fixed key.
 */
package app.community.ui;

import androidx.compose.runtime.MutableState;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FieldUpdateHandler implements Function1 {
    /**
     * Fixed for the instance's life; 0 to 28 pick their own branch, and any other value, negative
     * ones included, falls to the default String write.
     */
    public final int caseId;
    /**
     * Shared target of every branch; branch 0 expects it to hold a Set of strings, and branches 7
     * to 9 pass it whole to CollectionsHolder.putEntry instead of calling setValue.
     */
    public final MutableState state;

    /**
     * Takes the state first and then the branch number, the reverse of the field order.
     */
    public FieldUpdateHandler(MutableState mutableState, int i) {
        this.caseId = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every path returns this same Unit, since the callback's result carries no data.
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (this.caseId) {
            case 0:
                String genreLabel = (String) obj;
                // A null key throws NullPointerException here, before the set is read.
                Intrinsics.checkNotNullParameter(genreLabel, "key");
                Set<String> mutableSet = (Set) state.getValue();
                boolean removed = mutableSet.contains(genreLabel);
                // Stores a new set rather than changing the old one: minus when the key is already
                // present, plus otherwise. For example, state {Rock, Jazz} with key Rock becomes
                // {Jazz}, and a second call with Rock adds it back.
                state.setValue(removed ? SetsKt.minus(mutableSet, genreLabel) : SetsKt.plus(mutableSet, genreLabel));
                break;
            case 1:
                // The plain pattern, repeated in 1, 3 to 6, 10 to 16, 18 to 22, 25 to 28 and the
                // default: a non-String throws ClassCastException at the cast, null throws at the
                // check, and any other string replaces the state value unchanged.
                String newValue = (String) obj;
                Intrinsics.checkNotNullParameter(newValue, "it");
                state.setValue(newValue);
                break;
            case 2:
                String newValue2 = (String) obj;
                // Unlike the neighbouring branches, there is no null check here, so a null
                // argument is stored as the state value.
                state.setValue(newValue2);
                break;
            case 3:
                String newValue3 = (String) obj;
                Intrinsics.checkNotNullParameter(newValue3, "it");
                state.setValue(newValue3);
                break;
            case 4:
                String newValue4 = (String) obj;
                Intrinsics.checkNotNullParameter(newValue4, "it");
                state.setValue(newValue4);
                break;
            case 5:
                String newValue5 = (String) obj;
                Intrinsics.checkNotNullParameter(newValue5, "it");
                state.setValue(newValue5);
                break;
            case 6:
                String newValue6 = (String) obj;
                Intrinsics.checkNotNullParameter(newValue6, "it");
                state.setValue(newValue6);
                break;
            case 7:
                String newValue7 = (String) obj;
                Intrinsics.checkNotNullParameter(newValue7, "it");
                // Passes the state and the fixed key handle to CollectionsHolder.putEntry instead
                // of writing the state itself; branches 8 and 9 do the same with bio and
                // interests.
                CollectionsHolder.putEntry(state, "handle", newValue7);
                break;
            case 8:
                String newValue8 = (String) obj;
                Intrinsics.checkNotNullParameter(newValue8, "it");
                CollectionsHolder.putEntry(state, "bio", newValue8);
                break;
            case 9:
                String newValue9 = (String) obj;
                Intrinsics.checkNotNullParameter(newValue9, "it");
                CollectionsHolder.putEntry(state, "interests", newValue9);
                break;
            case 10:
                String newValue10 = (String) obj;
                Intrinsics.checkNotNullParameter(newValue10, "it");
                state.setValue(newValue10);
                break;
            case 11:
                String newValue11 = (String) obj;
                Intrinsics.checkNotNullParameter(newValue11, "it");
                state.setValue(newValue11);
                break;
            case 12:
                String newValue12 = (String) obj;
                Intrinsics.checkNotNullParameter(newValue12, "it");
                state.setValue(newValue12);
                break;
            case 13:
                String newValue13 = (String) obj;
                Intrinsics.checkNotNullParameter(newValue13, "it");
                state.setValue(newValue13);
                break;
            case 14:
                String newValue14 = (String) obj;
                Intrinsics.checkNotNullParameter(newValue14, "it");
                state.setValue(newValue14);
                break;
            case 15:
                String newValue15 = (String) obj;
                Intrinsics.checkNotNullParameter(newValue15, "it");
                state.setValue(newValue15);
                break;
            case 16:
                String newValue16 = (String) obj;
                Intrinsics.checkNotNullParameter(newValue16, "it");
                state.setValue(newValue16);
                break;
            case 17:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                // Keeps only characters that Character.isDigit accepts, in their original order,
                // so (555) 123-4567 becomes 5551234567. Digits from other Unicode scripts also
                // pass, and input without digits stores an empty string.
                StringBuilder digitsOnly = new StringBuilder();
                for (int i = 0; i < ((String) obj).length(); i++) {
                    char charAt = ((String) obj).charAt(i);
                    if (Character.isDigit(charAt)) {
                        digitsOnly.append(charAt);
                    }
                }
                String cleanPhone = digitsOnly.toString();
                Intrinsics.checkNotNullExpressionValue(cleanPhone, "toString(...)");
                state.setValue(cleanPhone);
                break;
            case 18:
                String newValue17 = (String) obj;
                Intrinsics.checkNotNullParameter(newValue17, "it");
                state.setValue(newValue17);
                break;
            case 19:
                String newValue18 = (String) obj;
                Intrinsics.checkNotNullParameter(newValue18, "it");
                state.setValue(newValue18);
                break;
            case 20:
                String newValue19 = (String) obj;
                Intrinsics.checkNotNullParameter(newValue19, "it");
                state.setValue(newValue19);
                break;
            case 21:
                String newValue20 = (String) obj;
                Intrinsics.checkNotNullParameter(newValue20, "it");
                state.setValue(newValue20);
                break;
            case 22:
                String newValue21 = (String) obj;
                Intrinsics.checkNotNullParameter(newValue21, "it");
                state.setValue(newValue21);
                break;
            case 23:
                ((Boolean) obj).booleanValue();
                // The unboxing above only checks the argument: a non-Boolean throws
                // ClassCastException and null throws NullPointerException. The boxed object is
                // what gets stored, and branch 24 does the same.
                state.setValue(obj);
                break;
            case 24:
                ((Boolean) obj).booleanValue();
                state.setValue(obj);
                break;
            case 25:
                String newName = (String) obj;
                Intrinsics.checkNotNullParameter(newName, "it");
                state.setValue(newName);
                break;
            case 26:
                String newValue22 = (String) obj;
                Intrinsics.checkNotNullParameter(newValue22, "it");
                state.setValue(newValue22);
                break;
            case 27:
                String newValue23 = (String) obj;
                Intrinsics.checkNotNullParameter(newValue23, "it");
                state.setValue(newValue23);
                break;
            case 28:
                String newValue24 = (String) obj;
                Intrinsics.checkNotNullParameter(newValue24, "it");
                state.setValue(newValue24);
                break;
            // Reached for any caseId other than 0 to 28, and it behaves like the plain String
            // branches.
            default:
                String newValue25 = (String) obj;
                Intrinsics.checkNotNullParameter(newValue25, "it");
                state.setValue(newValue25);
                break;
        }
        return unit;
    }
}
