/*
 * Pairs a PushScore with a request tag, copying the model's id into the inherited id field.
 */
package com.belnevio.sports;

public class ModelRequest extends BaseMatchStatus {
    public PushScore model;
    public String tag;

    public ModelRequest(){

    }

    public ModelRequest(PushScore model, String requestTag) {
        this.model = model;
        this.id = model.getId();
        this.tag = requestTag;
    }
}
