package com.belnevio.sports;

/**
 * CDN 鉴权的默认提供者：不另加任何东西，鉴权全由各 CDN 的签名方式（CdnHelper）做。
 */
public class DefaultAuthProvider implements AuthProvider {
}
