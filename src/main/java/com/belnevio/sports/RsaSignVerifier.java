/*
 * Checks RSA signatures over request parameters. buildSignContent turns a parameter map into a
 * sorted key=value string. verify runs such a string through Md5Util. It then checks the Base64
 * signature against that result's UTF-8 bytes with SHA1withRSA and a Base64 X.509 public key. Any
 * exception during verification is logged and reported as false.
 */
package com.belnevio.sports;

import android.text.TextUtils;

import com.zalmebex.sncomponent.loglib.Logan;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Map;

public class RsaSignVerifier {
    /**
     * Expects the Base64 text of an X.509 SubjectPublicKeyInfo encoding; bad Base64 or key data
     * throws to the caller.
     */
    private static PublicKey parsePublicKey(String publicKey) throws Exception {
        byte[] pubKeyByte = new Base64Utils().decode(publicKey);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(pubKeyByte);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePublic(keySpec);
    }

    /**
     * Keys are sorted so map order does not matter, and empty keys are skipped. Example: {b=2,
     * a=1} gives a=1&b=2; a null value is written as the text null.
     */
    public static String buildSignContent(Map<String, String> oldParams) {
        Map<String, String> attachParams = oldParams;
        String[] keys = attachParams.keySet().toArray(new String[0]);
        Arrays.sort(keys);
        StringBuilder builder = new StringBuilder();
        for (String key : keys) {
            if (!TextUtils.isEmpty(key)) {
                if (builder.length() > 0) {
                    builder.append("&");
                }
                builder.append(key);
                builder.append("=");
                builder.append(attachParams.get(key));
            }
        }
        return builder.toString();
    }

    /**
     * Returns false at once only for empty content. An empty sign or key is just logged, and
     * verification continues with it.
     */
    public static Boolean verify(String content, String sign, String publicKey) {
        if (TextUtils.isEmpty(content)) {
            return false;
        }

        if (TextUtils.isEmpty(sign)) {
            Logan.i("RSAUtils", "被加签获得的sign不能为空");
        }

        if (TextUtils.isEmpty(publicKey)) {
            Logan.i("RSAUtils", "验签公钥不能为空");
        }



       boolean result = false;
        try {
            Logan.i("RSAUtils", "验签 1.被加签内容：" + content);

            // The signature covers the string returned by Md5Util.md5, not the raw content, so the
            // signer must apply the same step.
            content = Md5Util.md5(content);
            Logan.i("RSAUtils", "验签 2.被加签内容做MD5加密：{}", content);

            Logan.i("RSAUtils", "验签 3.被加签获得的sign：{}", sign);

            PublicKey publicKeyObj = parsePublicKey(publicKey);
            Signature signature2 = Signature.getInstance("SHA1withRSA");
            signature2.initVerify(publicKeyObj);
            signature2.update(content.getBytes(StandardCharsets.UTF_8));
            result = signature2.verify(Base64Utils.decodeBase64(sign));
            Logan.i("RSAUtils", "验签 4.验签结果：" + result);
        } catch (Exception e) {
            Logan.i("RSAUtils", "验签失败");


        }

        return result;
    }
}
