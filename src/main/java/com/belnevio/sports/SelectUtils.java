package com.belnevio.sports;

import org.jsoup.nodes.Element;
import org.jsoup.select.Collector;

/**
 * Finds elements, including and recursively under a root element, matching the supplied query.
 * S选择工具类
 */
public class SelectUtils{
    /**
     Find elements matching selector.

     @param query CSS selector
     @param root root element to descend into
     @return matching elements, empty if none
     */
    public static ElementList select(String query, Element root) {
        // An empty query is rejected before parsing.
        ValidateUtils.notEmpty(query);
        return select(CssQueryParser.parse(query), root);
    }

    /**
     Find elements matching selector.

     @param evaluator CSS selector
     @param root root element to descend into
     @return matching elements, empty if none
     */
    public static ElementList select(CssEvaluator evaluator, Element root) {
        // Both the evaluator and the root must be non-null before collection starts.
        ValidateUtils.notNull(evaluator);
        ValidateUtils.notNull(root);
        return Collector.collect(evaluator, root);
    }

    /**
     * Find the first element that matches the query.
     * @param cssQuery CSS selector
     * @param root root element to descend into
     * @return the first matching element, or <b>null</b> if there is no match.
     */
    public static Element selectFirst(String cssQuery, Element root) {
        ValidateUtils.notEmpty(cssQuery);
        // Only the query is checked here; the first match in document order is returned.
        return Collector.findFirst(CssQueryParser.parse(cssQuery), root);
    }
    /**
     * The message goes through String.format, so a literal percent sign must be escaped or matched
     * by an argument.
     */
    public static class ValidationException extends IllegalStateException {

        public ValidationException(String message, Object... args) {
            super(String.format(message, args));
        }
    }
}
