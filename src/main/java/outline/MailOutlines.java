// Own adapter (mail area): an R8-outlined state write that MailboxLinkCheck calls (remap/mapping.txt).
package outline;

import androidx.compose.runtime.MutableState;

public final class MailOutlines {
    private MailOutlines() {}

    /** state.value = value, for a Boolean state. */
    @SuppressWarnings("unchecked")
    public static void setBoolean(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
}
