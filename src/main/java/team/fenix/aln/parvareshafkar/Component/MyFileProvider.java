package team.fenix.aln.parvareshafkar.Component;

import androidx.core.content.FileProvider;

/**
 * The app's own subclass of {@link androidx.core.content.FileProvider FileProvider}.
 */
public class MyFileProvider extends FileProvider {
    public MyFileProvider() {
        super();
    }
}
