/*
 * A TokenizerFilter that delegates to one ValueFormatterHelper. The constructor refreshes its
 * decimal separator once, and filter passes the segment's value and text to formatLabel.
 */
package com.belnevio.sports;

public class WordAnalyzerAdapter implements TokenizerFilter {

    private ValueFormatterHelper analyzer = new ValueFormatterHelper();

    public WordAnalyzerAdapter() {
        analyzer.refreshDecimalSeparator();
    }

    @Override
    public int filter(char[] roundTitle, Segment2 segment) {
        return analyzer.formatLabel(roundTitle, segment.getValue(),segment.getText());
    }
}
