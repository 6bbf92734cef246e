/*
 * Checks MD5Util's digests against fixed hex values: the string overload with a charset and case
 * flag, the keyed digest, the raw byte overload and the output of main, plus null results for an
 * unknown charset or a null source.
 */
package mirevel.expr.Md5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;
import org.junit.Test;

// Expected digests come from md5sum (with iconv for GBK and GB2312).
public class MD5UtilTest {

    @Test
    public void md5HexCaseFollowsTypeAndBytesFollowCharset() {
        // Here "L" and "l" both give lowercase hex, while "x" below gives uppercase.
        assertEquals("bcce109775e8e1972e9f5fcda3e12895", MD5Util.MD5("中文", "GBK", "L"));
        assertEquals("bcce109775e8e1972e9f5fcda3e12895", MD5Util.MD5("中文", "GBK", "l"));
        assertEquals("A7BAC2239FCDCB3A067903D8077C4A07", MD5Util.MD5("中文", "UTF-8", "x"));
    }

    @Test
    public void md5UnknownCharsetGivesNull() {
        assertNull(MD5Util.MD5("abc", "NO-SUCH-CHARSET", "L"));
    }

    @Test
    public void getKeyDigHashesSourceThenKeyAsGb2312() {
        assertEquals("f8c36db4979df5aa7ea25efc9e678b8a", MD5Util.GETKEYDIG("中文", "密钥"));
    }

    @Test
    public void getKeyDigNullArgumentGivesNull() {
        assertNull(MD5Util.GETKEYDIG(null, "密钥"));
    }

    @Test
    public void md5BytesIsRawDigest() {
        byte[] digest = MD5Util.MD5("abc".getBytes());
        assertEquals(16, digest.length);
        // The sign argument 1 keeps the value positive, and %032x pads leading zeros so all 16
        // bytes show.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", String.format("%032x", new BigInteger(1, digest)));
    }

    @Test
    public void mainPrintsDigestOf111111q() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // Autoflush makes sure the output reaches the buffer before it is read.
        System.setOut(new PrintStream(buf, true));
        try {
            MD5Util.main(new String[0]);
        } finally {
            // Restoring in finally keeps other tests printing normally even if main throws.
            System.setOut(out);
        }
        assertEquals("5f8591a3d4fe06393cad53edff27ba05", buf.toString().trim());
    }
}
