package rayo.logicsdk.bean;

/**
 * The type Lock code class.
 */
public class LockCodeClass {
    /**
     * The constant DEFINE_REG_CODE.
     */
    public static final byte[] DEFINE_REG_CODE={(byte)'1',(byte)'1',(byte)'1',(byte)'1'};
    /**
     * The constant DEFINE_SYS_CODE.
     */
    public static final byte[] DEFINE_SYS_CODE={(byte)'6',(byte)'6',(byte)'6',(byte)'6'};
    /**
     * The constant DEFINE_REGISTER_CODE.
     */
    public static final byte[] DEFINE_REGISTER_CODE="PLACEHOLDER_KEY0".getBytes();
    /**
     * The constant DEFINE_IV_CODE.
     */
    public static final byte[] DEFINE_IV_CODE="PLACEHOLDER_IV00".getBytes();
    /**
     * Defaults share the static arrays, and getters hand out the stored reference. Writing into a
     * returned default therefore changes it for every instance and for the DEFINE_ constants.
     */
    private byte[] sysCode=DEFINE_SYS_CODE;
    /**
     * The reg and sys defaults are four ASCII digit bytes each.
     */
    private byte[] regCode=DEFINE_REG_CODE;
    /**
     * The IV and register defaults come from String.getBytes, which uses the platform default
     * charset.
     */
    private byte[] ivCode=DEFINE_IV_CODE;
    private byte[] registerCode=DEFINE_REGISTER_CODE;

    /**
     * Gets iv code.
     *
     * @return the iv code
     */
    public byte[] getIvCode() {
        return ivCode;
    }

    /**
     * Gets reg code.
     *
     * @return the reg code
     */
    public byte[] getRegCode() {
        return regCode;
    }

    /**
     * Gets register code.
     *
     * @return the register code
     */
    public byte[] getRegisterCode() {
        return registerCode;
    }

    /**
     * Gets sys code.
     *
     * @return the sys code
     */
    public byte[] getSysCode() {
        return sysCode;
    }

    /**
     * Sets iv code.
     *
     * @param ivCode the iv code
     */
    public void setIvCode(byte[] ivCode) {
        this.ivCode = ivCode;
    }

    /**
     * Sets reg code.
     *
     * @param regCode the reg code
     */
    public void setRegCode(byte[] regCode) {
        this.regCode = regCode;
    }

    /**
     * Sets register code.
     *
     * @param registerCode the register code
     */
    public void setRegisterCode(byte[] registerCode) {
        this.registerCode = registerCode;
    }

    /**
     * Sets sys code.
     *
     * @param sysCode the sys code
     */
    public void setSysCode(byte[] sysCode) {
        this.sysCode = sysCode;
    }
}
