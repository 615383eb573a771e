/*
 * Holds string constants, each equal to its own field name, covering user identity, contact and
 * profile entries and one setting. Code elsewhere can use one compile-time constant instead of
 * repeating the literal.
 */
package solnoria.ir.taxi;

public class HawkValue {
    public static final String userToken = "userToken";
    public static final String userId = "userId";

    public static final String userEmail = "userEmail";
    public static final String userName = "userName";
    public static final String userFamily = "userFamily";

    public static final String userMobile = "userMobile";
    public static final String userSex = "userSex";
    public static final String userGiftCode = "userGiftCode";

    public static final String settingRateInfo = "settingRateInfo";
}
