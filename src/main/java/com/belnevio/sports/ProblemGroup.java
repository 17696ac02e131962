/*
 * Plain immutable holders for a titled group of question-and-reply pairs. The group keeps the list
 * reference it was given, not a copy, so later changes to that list show through getItems.
 */
package com.belnevio.sports;

import java.util.List;

/**
 * 常见问题的一组：组名与其中的问答。
 */
public class ProblemGroup {
    private final String title;
    private final List<ProblemItem> items;

    public ProblemGroup(String title, List<ProblemItem> items) {
        this.title = title;
        // Stored as passed; a null list is kept as null.
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public List<ProblemItem> getItems() {
        return items;
    }

    /** 一条问答 */
    public static class ProblemItem {
        private final String question;
        private final String reply;

        public ProblemItem(String question, String reply) {
            this.question = question;
            this.reply = reply;
        }

        public String getQuestion() {
            return question;
        }

        public String getReply() {
            return reply;
        }
    }
}
