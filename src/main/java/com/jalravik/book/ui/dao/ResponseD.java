package com.jalravik.book.ui.dao;

import com.google.gson.JsonElement;

/**
 * Reply envelope of every Apply call; data is parsed again into the endpoint's bean.
 */
public class ResponseD {
    private int errorCode;
    private String errorMsg;
    private JsonElement data;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public JsonElement getData() {
        return data;
    }
}
