package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in back end (stubs/server): the path table. A path is matched whatever the HTTP method
 * (the app sends some paths as GET and others as form or JSON POST). "{name}" stands for one path
 * segment, "{name*}" for the rest of the path; their values reach the handler as Req.var(name).
 */
public final class Routes {
    private final Map<String, Handler> exact = new HashMap<>();
    private final List<Object[]> patterns = new ArrayList<>();

    /** Registers a path (or several paths answered alike). A path registered twice is a mistake. */
    public Routes on(String path, Handler h) {
        if (path.contains("{")) {
            List<String> names = new ArrayList<>();
            StringBuilder re = new StringBuilder();
            Matcher m = Pattern.compile("\\{(\\w+)(\\*?)}").matcher(path);
            int last = 0;
            while (m.find()) {
                re.append(Pattern.quote(path.substring(last, m.start())));
                re.append(m.group(2).isEmpty() ? "([^/]+)" : "(.+)");
                names.add(m.group(1));
                last = m.end();
            }
            re.append(Pattern.quote(path.substring(last)));
            patterns.add(new Object[]{Pattern.compile(re.toString()), names, h, path});
        } else if (exact.put(path, h) != null) {
            throw new IllegalStateException("path registered twice: " + path);
        }
        return this;
    }

    public Routes on(String[] paths, Handler h) {
        for (String p : paths) {
            on(p, h);
        }
        return this;
    }

    /** The handler for a path, filling the request's path variables; null when none answers. */
    @SuppressWarnings("unchecked")
    Handler find(String path, Map<String, String> vars) {
        Handler h = exact.get(path);
        if (h != null) {
            return h;
        }
        for (Object[] p : patterns) {
            Matcher m = ((Pattern) p[0]).matcher(path);
            if (m.matches()) {
                List<String> names = (List<String>) p[1];
                for (int i = 0; i < names.size(); i++) {
                    vars.put(names.get(i), m.group(i + 1));
                }
                return (Handler) p[2];
            }
        }
        return null;
    }

    int size() {
        return exact.size() + patterns.size();
    }
}
