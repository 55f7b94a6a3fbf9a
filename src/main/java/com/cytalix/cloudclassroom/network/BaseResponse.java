/*
 * Generic response envelope that pairs an integer status code with a typed result payload.
 */
package com.cytalix.cloudclassroom.network;

public class BaseResponse<T> {

    private T result;
    private int code;

    public T getResult() {
        return result;
    }

    public void setResult(T Result) {
        result = Result;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int Code) {
        code = Code;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        // For code 200 and result "ok" this gives error_code=200 result:ok. With a null result,
        // only the code part appears.
        sb.append("error_code=" + code);
        if (result != null) {
            sb.append(" result:" + result.toString());
        }
        return sb.toString();
    }

}
