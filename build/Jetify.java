// Build helper, run by the pom with java's single-file launcher: rewrites a library jar's android.support
// references to androidx (the job of the Android build's Jetifier) with the served jetifier-processor.
// arouter-api 1.5.2 calls android.support.v4.app.{ActivityCompat,ActivityOptionsCompat,Fragment}; hellocharts 1.5.8
// calls ViewCompat, ViewPager, DrawerLayout, ScrollerCompat.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        processor.transform2(Set.of(new FileMapping(new File(args[0]), new File(args[1]))), true, false);
    }
}
