/*
 * Receives the outcome of each SDK operation; every method takes a single ResultBean holding the
 * success flag, failure message and payload. ResultBean is used raw here, so getObj() returns
 * Object and implementers cast the payload themselves. Every method is abstract, so an implementer
 * supplies all of them, even for operations it never starts.
 */
package rayo.logicsdk.sdk;

public interface BleLockSdkCallback {


    //返回sdk初始化的结果
    void init(ResultBean obj);

    void disConnect(ResultBean obj);

    void resetLock(ResultBean obj);

    void resetLockFactory(ResultBean obj);

    void setLockFactory(ResultBean obj);

    void registerLock(ResultBean obj);

    void getLockStatus(ResultBean obj);

    void readLockEvent(ResultBean obj);

    //返回锁的门禁卡信息
    void getReaderInfo(ResultBean obj);

    void readCardByCylinder(ResultBean obj);

    void cleanLockEvent(ResultBean obj);

    void setTempCard(ResultBean obj);

    void deleteTempCard(ResultBean obj);

    void findTempCard(ResultBean obj);

    void setCalendar(ResultBean obj);

    void setLockHotPoint(ResultBean obj);

    void getLockHotPoint(ResultBean obj);

    void checkLockHotPoint(ResultBean obj);

    void getLockInfo(ResultBean obj);

    void setLockInfo(ResultBean obj);

    void pincodeOpenLock(ResultBean obj);

    void setReaderSerialId(ResultBean obj);

    void getLockOfficeMode(ResultBean obj);

    void setLockOfficeMode(ResultBean obj);

    void setLockSerialId(ResultBean obj);

    void connect(ResultBean obj);

    void bleOpenLock(ResultBean obj);

    void setLockTime(ResultBean obj);

    //返回操作结果
    void disPlay(ResultBean obj);

    void updateLockPermission(ResultBean obj);

    void cleanLockPermission(ResultBean obj);

    void findLockPermission(ResultBean obj);

    void setBlacklist(ResultBean obj);

    void cleanBlacklist(ResultBean obj);

    void findLockBlacklist(ResultBean obj);

    void getKeyboardInfo(ResultBean obj);

    void setKeyboardInfo(ResultBean obj);

    void onReport(ResultBean obj);

    /**
     * authentication has no command of the same name in BleLockSdkInterface.
     */
    void authentication(ResultBean obj);
}
