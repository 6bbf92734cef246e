/*
 * Computes MD5 digests of strings and byte arrays and turns them into hex text with two characters
 * per byte. The string overload encodes with a caller-given charset and chooses the letter case.
 * The keyed variant hashes the source and then the key in one GB2312-encoded digest, and prints
 * its progress to standard output. The byte overload returns the raw digest bytes, and main runs
 * the string overload once.
 */
package mirevel.expr.Md5;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {

    public static String MD5(String message, String charSet, String type) {
        String mac = null;
        MessageDigest md;
        byte[] b;
        try {
            md = MessageDigest.getInstance("MD5");
            md.update(message.getBytes(charSet));
            b = md.digest();
            StringBuffer buf = new StringBuffer();
            for (int offset = 0, i; offset < b.length; offset++) {
                i = b[offset];
                // A negative signed byte such as -1 becomes 255, so toHexString gives "ff" instead
                // of "ffffffff".
                if (i < 0) i += 256;
                // Values below 16 get a leading zero, e.g. 10 becomes "0a", so each byte stays two
                // characters.
                if (i < 16) buf.append("0");
                buf.append(Integer.toHexString(i));
            }
            // "L" in either case selects lowercase, and any other value, including null, gives
            // uppercase.
            if ("L".equalsIgnoreCase(type)) {
                mac = buf.toString().toLowerCase();
            } else {
                mac = buf.toString().toUpperCase();
            }
        } catch (NoSuchAlgorithmException noSuchAlgo) {
        } catch (UnsupportedEncodingException unsuEncode) {

        }

        return mac;
    }

    public static String GETKEYDIG(String strSrc, String key) {
        String result = "";
        try {
            System.out.println("src:" + strSrc);
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(strSrc.getBytes("GB2312"));
            // digest(input) feeds the key bytes after the source bytes before finishing, so the
            // hash covers source followed by key.
            byte[] temp = md5.digest(key.getBytes("GB2312"));
            // 字节数组转换为 十六进制 数
            for (int i = 0; i < temp.length; i++) {
                // The OR sets the upper 24 bits, so toHexString always yields eight characters and
                // substring(6) keeps the last two, e.g. byte 0x0a gives "ffffff0a" and then "0a".
                result += Integer.toHexString((0x000000FF & temp[i]) | 0xFFFFFF00).substring(6);
            }
            System.out.println(result + "------");
            return result;
        } catch (NoSuchAlgorithmException ex) {
            System.out.println("----exception NoSuchAlgorithmException");
            ex.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("----exception Exception");
        }
        return null;
    }


    public static byte[] MD5(byte[] msg) {

        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");

            messageDigest.reset();

            messageDigest.update(msg);

        } catch (NoSuchAlgorithmException e) {

        }

        return messageDigest.digest();
    }


    public static void main(String[] args) throws UnsupportedEncodingException {
        String str = "versionId=3&merchantId=00000000000065&orderId=P20140807215451&settleDate=20140807215937&completeDate=20140807215937&status=1&notifyTyp=0&payOrdNo=P014080700000017&orderAmt=0.01&notifyUrl=http://192.168.1.28/tdpay/1.6demo_do.php&signType=MD5YOUR_MD5_KEY";
        System.out.println(MD5("111111q","UTF-8","L"));
    }
}
