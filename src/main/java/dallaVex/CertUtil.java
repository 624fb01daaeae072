/*
 * Reads a certificate's serial number, subject DN and common name from a PKCS#12 file and uses
 * them to query a seal server by HTTP POST. getCertInfo packs the three values into one
 * separator-joined string. The ByCert methods split SN and DN back out and pass them to
 * getSealList or getSealBase64. Both requests send GB2312 URL-encoded form fields, decode the body
 * as GB2312, and map it to a plain result or an error string. No state is kept between calls.
 */
package dallaVex;

import android.os.StrictMode;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Enumeration;

public class CertUtil {

	/**
	 * These literals join getCertInfo's output; the SPLIT_ forms are the same text escaped as
	 * regular expressions for String.split.
	 */
	public static final String SEPARATOR = "<+>";
	public static final String SEPARATOR1 = "<|>";
	public static final String SPLIT_SEPARATOR = "\\<\\+\\>";
	public static final String SPLIT_SEPARATOR1 = "\\<\\|\\>";

	/***
	 * 获取证书的部分信息(SN, DN, CN)
	 * @param pfxPath
	 * @param psd
	 * @return(SN+"<|>"+SN_value+"<+>"+DN+"<|>"+DN_value+"<+>"+CN+"<|>"+CN_value) 
	 * 具体取值代码示例:<br>
	 * 1.String[] certInfos = certInfo.split(CertUtil.SPLIT_SEPARATOR)<br>
	 * 2.String SN = certInfos[0].split(CertUtil.SPLIT_SEPARATOR1)[1]<br>
	 * 3.String DN = certInfos[1].split(CertUtil.SPLIT_SEPARATOR1)[1] <br>
	 * 4.String CN = certInfos[2].split(CertUtil.SPLIT_SEPARATOR1)[1] <br>
	 */
	public String getCertInfo(String pfxPath, String psd) {
		try {
			StringBuffer res = new StringBuffer();
			KeyStore keyStore = KeyStore.getInstance("pkcs12");

			InputStream in = new FileInputStream(pfxPath);
			// A wrong password or unreadable file raises one of the caught exceptions, and the
			// method then returns null.
			keyStore.load(in, psd.toCharArray());
			in.close();

			Enumeration aliases = keyStore.aliases();
			// Only the first alias is read. An empty keystore makes nextElement throw
			// NoSuchElementException, which is not caught here.
			String alias = (String) aliases.nextElement();
			X509Certificate cert = (X509Certificate) keyStore
					.getCertificate(alias);

			// SN
			String SN = this.handleSN(cert.getSerialNumber().toString(16));

			// DN
			String strDN = cert.getSubjectX500Principal().getName();
			// getName lists the most specific part first; handleDN reverses the order, and getCN
			// reads from the reversed text.
			String DN = this.handleDN(strDN);

			// CN
			String CN = this.getCN(DN);

			// Result form: SN<|>1A2B 3C4D<+>DN<|>C=CN, O=Org, CN=Test<+>CN<|>Test.
			res.append("SN").append(SEPARATOR1).append(SN).append(SEPARATOR)
					.append("DN").append(SEPARATOR1).append(DN)
					.append(SEPARATOR).append("CN").append(SEPARATOR1)
					.append(CN);
			return res.toString();
		} catch (KeyStoreException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (CertificateException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 根据SN或DN获取印章列表
	 * @param ip 服务器地址
	 * @param SN
	 * @param DN
	 * @return 
	 * 1.如果SN和DN均为空,则返回“error-SN,DN均为空值”<br>
	 * 2.如果返回值以error-开头，则表示请求失败,失败原因为“-”之后的内容<br>
	 * 3.如果返回值为"error={responseCode}(服务器返回)",则responseCode为服务器返回的状态码<br>
	 * 4.服务器返回内容为空时返回null<br>
	 * 5.否则返回服务器应答中以“::”分隔的第三段内容
	 * 
	 * @throws IOException
	 */
	public String getSealList(String ip, String SN, String DN)
			throws IOException {
		String res = "";
		// With both empty, no request is sent.
		if (TextUtils.isEmpty(SN) && TextUtils.isEmpty(DN)) {
			res = "error-SN,DN均为空值";
		} else {

			String baseUrl = ip + "/Seal/general/interface/GetSealList.jsp";

			// 允许在主线程中发起网络请求
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();
			// Sets a permit-all policy on the current thread so the blocking calls below are not
			// flagged; the policy stays set after return.
			StrictMode.setThreadPolicy(policy);

			URL url = new URL(baseUrl);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setConnectTimeout(10 * 1000);
			conn.setRequestMethod("POST");


			// 设置提交的数据
			String data = "";
			if (!TextUtils.isEmpty(SN)) {
				data += "KEY_SN=" + URLEncoder.encode(SN, "gb2312");
			}
			if (!TextUtils.isEmpty(DN)) {
				data += "&KEY_DN=" + URLEncoder.encode(DN, "gb2312");

			}
			// When SN is empty, DN comes first with a leading &, which is stripped so the body
			// reads KEY_DN=....
			if (data.startsWith("&")) {
				data = data.substring(1);
			}

			// 写入请求头
			conn.setRequestProperty("Content-Type",
					"application/x-www-form-urlencoded");
			// URLEncoder output is ASCII, so the character count equals the byte count getBytes
			// writes.
			conn.setRequestProperty("Content-Length",
					String.valueOf(data.length()));
			conn.setDoOutput(true);
			// 写入请求的数据
			OutputStream os = conn.getOutputStream();
			os.write(data.toString().getBytes());
			os.flush();
			os.close();

			// getResponseCode sends the request and waits for the status; any code other than 200
			// becomes the error= string.
			int code = conn.getResponseCode();
			if (code == 200) {
				InputStream bis = conn.getInputStream();
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				int len = -1;
				byte[] buffer = new byte[1024];
				while ((len = bis.read(buffer)) != -1) {
					bos.write(buffer, 0, len);
				}
				bis.close();
				bos.close();
				byte[] result = bos.toByteArray();
				// The whole body is buffered before decoding, so a GB2312 character split across
				// 1024-byte reads stays intact.
				String resultS = new String(result, "gb2312");

				// 结果的处理
				if (TextUtils.isEmpty(resultS)) {
					return null;
				}
				// Expects four parts with the status second: a::0::LIST::b gives LIST, and
				// a::1::why::b gives error-why. split drops trailing empty parts, so a::0::LIST::
				// has three parts and becomes an error.
				String[] infos = resultS.split("::");
				if (infos == null || infos.length != 4) {
					res = "error-" + resultS;
				} else {
					if ("0".equals(infos[1])) {
						res = infos[2];
					} else if ("1".equals(infos[1])) {
						res = "error-" + infos[2];
					} else {
						res = "error-" + resultS;
					}
				}
			} else {
				res = "error=" + code + "(服务器返回)";
			}

		}
		return res;
	}

	public String getSealListByCert(String ip, String pfxPath, String psd)
			throws IOException {

		// Any failure in getCertInfo yields null here, with no request sent.
		String certInfo = this.getCertInfo(pfxPath, psd);
		if (TextUtils.isEmpty(certInfo)) {
			return null;
		} else {
			String[] certInfos = certInfo.split(SPLIT_SEPARATOR);
			// Part 0 holds SN and part 1 holds DN, in getCertInfo's order; [1] after the inner
			// split is the value.
			String SN = certInfos[0].split(SPLIT_SEPARATOR1)[1];
			String DN = certInfos[1].split(SPLIT_SEPARATOR1)[1];

			return this.getSealList(ip, SN, DN);
		}
	}

	/**
	 * 下载印章Base64串<br>
	 * 服务器应答以“::”分隔为四段：<br>
	 * 第二段为0==》成功，返回第三段(印章base64串)；<br>
	 * 第二段为1==》失败，返回"error-"加第三段(错误原因)；<br>
	 * 其他==》返回"error-"加应答原文
	 * @param ip 服务器地址
	 * @param SN
	 * @param DN
	 * @param SID 印章ID
	 * @return
	 * @throws IOException
	 */
	public String getSealBase64(String ip, String SN, String DN, String SID)
			throws IOException {
		String res = "";
		// Any one non-empty identifier is enough to send the request.
		if (TextUtils.isEmpty(SN) && TextUtils.isEmpty(DN)
				&& TextUtils.isEmpty(SID)) {
			res = "error-SN,DN,SID均为空值";
		} else {
			// The StrictMode policy is not changed here, and the connect timeout is 30 seconds.
			String baseUrl = ip + "/Seal/general/interface/GetCurSeal.jsp";
			URL url = new URL(baseUrl);

			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setConnectTimeout(30 * 1000);
			conn.setRequestMethod("POST");

			// 写入提交的数据
			String data = "";
			if (!TextUtils.isEmpty(SN)) {
				data += "KEY_SN=" + URLEncoder.encode(SN, "gb2312");
			}
			if (!TextUtils.isEmpty(DN)) {
				data += "&KEY_DN=" + URLEncoder.encode(DN, "gb2312");
			}
			if (!TextUtils.isEmpty(SID)) {
				data += "&S_ID=" + URLEncoder.encode(SID, "gb2312");
			}
			// The leading & is stripped when SN is empty, whichever of DN or S_ID comes first.
			if (data.startsWith("&")) {
				data = data.substring(1);
			}

			conn.setRequestProperty("Content-Type",
					"application/x-www-form-urlencoded");
			conn.setRequestProperty("Content-Length",
					String.valueOf(data.length()));
			conn.setDoOutput(true);
			OutputStream os = conn.getOutputStream();
			os.write(data.toString().getBytes());
			os.flush();
			os.close();

			int code = conn.getResponseCode();
			if (code == 200) {
				InputStream bis = conn.getInputStream();
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				int len = -1;
				byte[] buffer = new byte[1024];
				while ((len = bis.read(buffer)) != -1) {
					bos.write(buffer, 0, len);
				}
				bis.close();
				bos.close();
				byte[] result = bos.toByteArray();
				String resultS = new String(result, "gb2312");

				// 结果的处理
				if (TextUtils.isEmpty(resultS)) {
					return null;
				}
				// Same four-part parsing as getSealList, with the seal's Base64 text as the third
				// part.
				String[] infos = resultS.split("::");
				if (infos == null || infos.length != 4) {
					res = "error-" + resultS;
				} else {
					if ("0".equals(infos[1])) {
						res = infos[2];
					} else if ("1".equals(infos[1])) {
						res = "error-" + infos[2];
					} else {
						res = "error-" + resultS;
					}
				}
			} else {
				res = "error=" + code + "(服务器返回)";
			}

		}

		return res;
	}

	/**
	 * 根据证书获取印章Base64
	 * @param ip 服务器地址
	 * @param pfxPath 证书绝对路径
	 * @param psd 证书密码
	 * @param SID 印章ID
	 * @return
	 * @throws IOException
	 */
	public String getSealBase64ByCert(String ip, String pfxPath, String psd,
			String SID) throws IOException {

		String certInfo = this.getCertInfo(pfxPath, psd);
		if (TextUtils.isEmpty(certInfo)) {
			return null;
		} else {
			String[] certInfos = certInfo.split(SPLIT_SEPARATOR);
			String SN = certInfos[0].split(SPLIT_SEPARATOR1)[1];
			String DN = certInfos[1].split(SPLIT_SEPARATOR1)[1];

			return this.getSealBase64(ip, SN, DN, SID);
		}
	}

	/**
	 * 格式化SN
	 * 
	 * @param serialHex
	 * @return
	 */
	private String handleSN(String serialHex) {
		if (!TextUtils.isEmpty(serialHex)) {
			StringBuffer sb = new StringBuffer();

			// A space follows every fourth character except the last: 1a2b3c4d gives 1A2B 3C4D
			// with no trailing space.
			for (int i = 0; i < serialHex.length(); i++) {
				char c = serialHex.charAt(i);

				// 全部转换为大写
				if (Character.isLowerCase(c)) {
					sb.append(Character.toUpperCase(c));
				} else {
					sb.append(c);
				}
				// 每四个字符加一个空格
				if ((i + 1) % 4 == 0) {
					// 去掉最后一个空格
					if (i != serialHex.length() - 1) {
						sb.append(" ");
					}
				}
			}
			return sb.toString();
		}
		return null;
	}

	/**
	 * 格式化DN，将各部分倒序排列
	 * 
	 * @param dnString
	 * @return
	 */
	private String handleDN(String dnString) {
		if (!TextUtils.isEmpty(dnString)) {
			StringBuffer res = new StringBuffer();
			// 使用“,” 分离
			String[] strs = dnString.split(",");
			// Walks the comma-split parts from last to first, trimming each: CN=Test,O=Org,C=CN
			// becomes C=CN, O=Org, CN=Test.
			for (int i = strs.length - 1; i >= 0; i--) {
				// 去掉前后空格
				res.append(strs[i].trim());
				if (i != 0) {
					res.append(", ");
				}
			}
			return res.toString();
		}
		return null;
	}

	/**
	 * 获取DN中的CN信息
	 * 
	 * @param DN
	 * @return
	 */
	private String getCN(String DN) {
		if (!TextUtils.isEmpty(DN)) {
			String s = "";
			// 使用“,” 分离
			String[] strs = DN.split(",");
			// Scanning from the end finds the last CN= part of handleDN's output first, and the
			// loop stops there.
			for (int i = strs.length - 1; i >= 0; i--) {
				if (strs[i].contains("CN=")) {
					String[] temp = strs[i].split("=");
					// A value that itself contains = splits into more than two pieces and leaves s
					// empty; with no CN= part, the empty string is returned too.
					if (temp.length == 2) {
						// 去掉前后空格
						s = temp[1].trim();
					}
					break;
				}
			}
			return s;
		}
		return null;
	}

}
