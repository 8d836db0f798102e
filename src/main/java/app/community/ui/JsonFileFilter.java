/*
 * Accepts a file only when hb.i_2.K, applied to it, yields a value equal to "json".
 */
package app.community.ui;

import java.io.File;
import java.io.FileFilter;

public final class JsonFileFilter implements FileFilter {
    @Override
    public final boolean accept(File file) {
        kb.k_2.b(file);
        return hb.i_2.K(file).equals("json");
    }
}
