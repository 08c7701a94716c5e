/*
 * Carries one operation's outcome to the callback: a success flag (false by default), a failure
 * message (empty by default) and a payload.
 */
package rayo.logicsdk.sdk;

public class ResultBean<T> {

    private boolean ret = false; //是否成功
    private String msg = ""; //失败原因
    /**
     * Starts as an empty String whatever T is, through an unchecked cast.
     */
    private T obj = (T) ""; //成功时候的返回值

    public String getMsg() {
        return msg;
    }

    public T getObj() {
        return obj;
    }

    public boolean isRet() {
        return ret;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setObj(T obj) {
        this.obj = obj;
    }

    public void setRet(boolean ret) {
        this.ret = ret;
    }
}
