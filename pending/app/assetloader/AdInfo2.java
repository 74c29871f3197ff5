package app.assetloader;

public final class AdInfo2 {
    private AdInfo2() {
    }

    /*编码数据*/
    public static String encode(String str) {
        byte[] arrays = str.getBytes();
        return Digest.encode(arrays);
    }

    /*解码数据*/
    public static String decode(String str) {
        byte[] arrays = Digest.decode(str);
        if (null != arrays) {
            return new String(arrays);
        }
        return "";
    }

}
