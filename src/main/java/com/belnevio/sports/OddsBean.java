/*
 * Gson-mapped odds record. Each field is filled from the JSON key named in its SerializedName
 * annotation, and value is read from ovalue. The class has getters for five of its seven fields.
 * It overrides the sort index accessors to use the inherited sortIndex field, and toString prints
 * every field.
 */
package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;

public class OddsBean extends BaseRequest {
    @SerializedName("ovalue")
    private String value;
    @SerializedName("valueForType1")
    private String valueForType1;
    @SerializedName("valueForType2")
    private String valueForType2;
    @SerializedName("valueForTypeX")
    private String valueForTypeX;
    /**
     * typeId and bookId are 0 when the JSON omits them, while the string fields stay null.
     */
    @SerializedName("typeId")
    private int typeId;
    @SerializedName("bookId")
    private int bookId;

    @Override
    public int getSortIndex() {
        return sortIndex;
    }

    @Override
    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    @SerializedName("oddType")
    private String oddType;

    public int getBookId() {
        return bookId;
    }

    public String getValue() {
        return value;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getValueForType1() {
        return valueForType1;
    }

    public String getValueForType2() {
        return valueForType2;
    }

    /**
     * toString labels value with its JSON name, ovalue. A null string field prints as null inside
     * the quotes.
     */
    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("OddsBean{");
        sb.append("ovalue='").append(value).append('\'');
        sb.append(", valueForType1='").append(valueForType1).append('\'');
        sb.append(", valueForType2='").append(valueForType2).append('\'');
        sb.append(", valueForTypeX='").append(valueForTypeX).append('\'');
        sb.append(", typeId=").append(typeId);
        sb.append(", bookId=").append(bookId);
        sb.append(", oddType='").append(oddType).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
