/*
 * Parses DataBinderMapper's source with two regular expressions, one for its imported binding
 * classes and one for each layout case with the binding it returns. Every layout is then inflated
 * under the app theme, and the class DataBindingUtil builds is compared with the imported one;
 * failures are gathered and reported together after the count check.
 */
package android.databinding;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Every layout the mapper names inflates through DataBindingUtil into the binding class it pairs. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {

    @Test
    public void everyMappedLayoutInflatesToItsBinding() throws Exception {
        // The path is relative to the working directory, so the test must run from the module
        // folder.
        String src = new String(Files.readAllBytes(Paths.get("src/main/java/android/databinding/DataBinderMapper.java")),
                StandardCharsets.UTF_8);
        Map<String, String> imports = new HashMap<>();
        // Maps the simple name of each imported Binding class to its full name, for comparison
        // with getClass().getName().
        Matcher im = Pattern.compile("import ([\\w.]+\\.(\\w+Binding));").matcher(src);
        while (im.find()) imports.put(im.group(2), im.group(1));
        // The optional prefix lets a case written with a package-qualified R still match.
        Matcher m = Pattern.compile("case (?:[\\w.]+\\.)?R\\.layout\\.(\\w+):\\s*return (\\w+)\\.bind").matcher(src);

        // Inflating under AppTheme lets theme attributes in the layouts resolve.
        ContextThemeWrapper ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.yq008.partyschool.R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(ctx);
        List<String> wrong = new ArrayList<>();
        int n = 0;
        while (m.find()) {
            n++;
            String layout = m.group(1);
            try {
                // The id is looked up by name on R.layout, so a layout missing from R throws and
                // lands in the list.
                int id = com.yq008.partyschool.R.layout.class.getField(layout).getInt(null);
                // The FrameLayout only supplies layout params; false leaves the view unattached.
                ViewDataBinding b = DataBindingUtil.inflate(inflater, id, new FrameLayout(ctx), false);
                String cls = b == null ? null : b.getClass().getName();
                if (!imports.get(m.group(2)).equals(cls)) wrong.add(layout + " -> " + cls);
            } catch (Throwable e) {
                wrong.add(layout + ": " + e);
            }
        }
        // The count is pinned, so cases added to or lost from the mapper fail here.
        assertTrue("the mapper names " + n + " layouts", n == 273);
        assertTrue(wrong.size() + " layouts fail:\n" + String.join("\n", wrong), wrong.isEmpty());
    }
}
