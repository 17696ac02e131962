/*
 * Pairs a book name with a book id so it can be shown as an item in a wheel picker through
 * WheelItem. Gson fills both fields from JSON, and the setters store values as given.
 */
package com.yb.ballworld.score.data;

import com.belnevio.sports.StringUtils6;
import com.belnevio.sports.WheelItem;
import com.google.gson.annotations.SerializedName;

public class CompanyWheel implements WheelItem {
    @SerializedName("bookName")
    private String bookName;
    @SerializedName("bookId")
    private String bookId;

    public CompanyWheel(String bookName, String bookId) {
        this.bookName = bookName;
        this.bookId = bookId;
    }

    /**
     * Both getters hand back the field passed through StringUtils6.nullToEmpty rather than the raw
     * stored value.
     */
    public String getBookId() {
        return StringUtils6.nullToEmpty(bookId);
    }

    public String getBookName() {
        return StringUtils6.nullToEmpty(bookName);
    }

    @Override
    public String getWheelText() {
        // Delegates to getBookName, so the wheel label and the name getter always agree.
        return getBookName();
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }
}
