package app.community.runtime;

/** Declaration: another name for androidx.compose.runtime.MutableState (ArticleScreenContent); it extends o0.y0_2, so
 *  the states it holds pass where the code's y0_2 and the real MutableState are taken. */
public interface MutableState<T> extends o0.y0_2<T> { }
