package o0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.ContextScope;

/** Adapters for the runtime members that R8 changed beyond their names (remap/mapping.txt, MiscUtils section). */
public final class EffectAdapters {
    private EffectAdapters() {
    }

    /** rememberSaveable with its key parameter removed by R8 (always null). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object rememberSaveable(Object[] inputs, Object saver, Function0 init, Composer composer, int changed, int defaults) {
        return RememberSaveableKt.rememberSaveable(inputs, (Saver<Object, Object>) saver, null, (Function0<Object>) init, composer, changed, defaults);
    }

    /** LaunchedEffect(key1) with its changed flags removed by R8. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void launchedEffect(Object key, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** LaunchedEffect(vararg keys) with its changed flags removed by R8. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void launchedEffect(Object[] keys, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }

    /** rememberCoroutineScope, inlined: the scope for the default (empty) context. */
    public static CoroutineScope compositionScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    /** rememberCoroutineScope, inlined: wraps the scope so that it is cancelled when forgotten, and remembers it. */
    public static CompositionScopedCoroutineScopeCanceller rememberScope(CoroutineScope scope, Composer composer) {
        CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(scope);
        composer.updateRememberedValue(canceller);
        return canceller;
    }

    /** The remembered scope, read as field k; createCompositionCoroutineScope always builds it with CoroutineScope(). */
    public static ContextScope scopeOf(CompositionScopedCoroutineScopeCanceller canceller) {
        return (ContextScope) canceller.getCoroutineScope();
    }
}
