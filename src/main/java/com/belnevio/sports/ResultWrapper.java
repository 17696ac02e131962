/*
 * Holds a message and an Exception set by callers; only the message can be read back through this
 * class.
 */
package com.belnevio.sports;

public class ResultWrapper {
    private String message;
    private Exception error;


    /**
     * @return 获取错误详情
     */
    public String getMessage() {
        return this.message;
    }

    public void setError(Exception error) {
        this.error = error;
    }


    public void setMessage(String message) {
        this.message = message;
    }

}
