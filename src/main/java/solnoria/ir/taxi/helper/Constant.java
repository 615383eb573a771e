package solnoria.ir.taxi.helper;

public class Constant {

    // Map centre when no location fix is known: Tehran.
    public static final double defaultGlat = 35.6997;
    public static final double defaultGlng = 51.3380;
}
