package com.belnevio.sports;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base for domain-list requests. Subclasses implement loading, reporting and verifying, while this
 * class holds the shared config and builds the signed body and the common parameters from it.
 */
public abstract class BaseApiRequest {

	//请求必备参数的config
	private DomainRequestConfig requestConfig;
	// Json对象
	protected Gson gson = new Gson();

	public BaseApiRequest(DomainRequestConfig requestConfig) {
		this.requestConfig = requestConfig;
	}

	//加载域名列表
	public abstract void loadListData(String domainUrl, String validateUrl, ValueCallback3<List<DomainBean>> callback);

	//上报域名
	public abstract void postRequest(String requestBody, List<DomainEntity> blockedDomains, List<DomainEntity> acceptableDomains);

	//验证域名
	public abstract boolean verifyRequest(String sign, String body);

	//组装加密参数
	protected Map<String, String> buildSignedParams(List<DomainEntity> blockedDomains, List<DomainEntity> acceptableDomains) {
		long requestToken = System.currentTimeMillis();
		//时间戳
		String s_requestToken = String.valueOf(requestToken / 1000);
		String requestBody = gson.toJson(DomainReportRequest.create(requestConfig.getClientInfo(), "", blockedDomains, acceptableDomains));
		DpLogger.debug(requestBody);
		// h2 signs the salt, the JSON body and the seconds string joined in that order, so
		// changing the order or any part changes h2.
		String h2 =BodySigner.sign("SIGN_SALT_PLACEHOLDER" + requestBody + s_requestToken);
		Map<String, String> options = new HashMap<>();
		options.put("body", requestBody);
		options.put("h2", h2);
		options.put("h1", s_requestToken);
		return options;
	}

	public DomainRequestConfig getRequestConfig() {
		return requestConfig;
	}

	protected Map<String, String> getCommonParams() {
		// Custom params from the config are used when they are non-null and non-empty; otherwise a
		// set is built from the client info.
		return requestConfig.getCustomParams() != null && requestConfig.getCustomParams().size() > 0 ? requestConfig.getCustomParams() : CommonParamsFactory.create(requestConfig.getClientInfo());
	}
}
