// Stand-in for the app's REST server and the Aliyun OSS object store, for local runs and tests: login area endpoints.
package standin;

import com.google.gson.JsonObject;

import static standin.Reply.DATA_NOT_NULL_EXCEPTION;
import static standin.Reply.INCONSISTENT_EXCEPTION;
import static standin.Reply.PASSWORD_ERROR;
import static standin.Reply.REQUEST_PARAM_NOT_VALID;
import static standin.Reply.USER_NOT_EXIST_EXCEPTION;
import static standin.Req.blank;
import static standin.Req.str;
import static standin.StandInServer.LOGIN;
import static standin.StandInServer.OPEN;

/**
 * Login: password login, SMS-code login (type 5), expert info, verification codes, password
 * reset by code (type 4), and the user agreement page at /protocol.html.
 * Bodies: LoginBody {password, account}, CodeBody {type, phone}, ModifyPasswordBody {password, phone, verifyCode}.
 */
final class LoginRoutes implements StandInServer.Routes {
    static final int TYPE_MODIFY_PASSWORD = 4, TYPE_LOGIN = 5;

    @Override
    public void register(StandInServer s) {
        Store st = s.store();

        s.route("POST", "/professorApp/professor/login", OPEN, r -> {
            JsonObject b = r.json();
            String account = str(b, "account"), password = str(b, "password");
            Store.Expert e = blank(account) ? null : st.expertByAccount(account.trim());
            if (e == null || password == null || !password.equals(e.password)) return Reply.fail(PASSWORD_ERROR, "账号或密码错误");
            return Reply.ok(st.issueToken(e), "登录成功");
        });

        // Same LoginBody: account = phone, password = the SMS code.
        s.route("POST", "/professorApp/professor/professorCodeLogin", OPEN, r -> {
            JsonObject b = r.json();
            String phone = str(b, "account"), code = str(b, "password");
            Store.Expert e = blank(phone) ? null : st.expertByPhone(phone.trim());
            if (e == null) return Reply.fail(USER_NOT_EXIST_EXCEPTION, "该手机号未注册");
            if (!st.useCode(e.phone, TYPE_LOGIN, code)) return Reply.fail(INCONSISTENT_EXCEPTION, "验证码错误");
            return Reply.ok(st.issueToken(e), "登录成功");
        });

        s.route("GET", "/professorApp/professor/info", LOGIN, r -> Reply.ok(r.expert().bean()));

        // Sent with the stored (possibly empty or stale) token, so it must not need login.
        s.route("POST", "/professorApp/verification/getModifyCode", OPEN, r -> {
            JsonObject b = r.json();
            Integer type = Req.integer(b, "type");
            String phone = str(b, "phone");
            if (type == null || blank(phone)) return Reply.fail(REQUEST_PARAM_NOT_VALID, "参数错误");
            phone = phone.trim();
            if (!phone.matches("1\\d{10}")) return Reply.fail(REQUEST_PARAM_NOT_VALID, "手机号错误");
            if ((type == TYPE_MODIFY_PASSWORD || type == TYPE_LOGIN) && st.expertByPhone(phone) == null) {
                return Reply.fail(USER_NOT_EXIST_EXCEPTION, "该手机号未注册");
            }
            st.issueCode(phone, type);
            return Reply.ok(null, "验证码已发送");
        });

        // Forgotten password (logged out) and change password (logged in) both use a type 4 code.
        s.route("POST", "/professorApp/professor/modifyPasswordByCode", OPEN, r -> {
            JsonObject b = r.json();
            String password = str(b, "password"), phone = str(b, "phone"), code = str(b, "verifyCode");
            if (blank(password)) return Reply.fail(DATA_NOT_NULL_EXCEPTION, "请输入新密码");
            Store.Expert e = blank(phone) ? null : st.expertByPhone(phone.trim());
            if (e == null) return Reply.fail(USER_NOT_EXIST_EXCEPTION, "该手机号未注册");
            if (!st.useCode(e.phone, TYPE_MODIFY_PASSWORD, code)) return Reply.fail(INCONSISTENT_EXCEPTION, "验证码错误");
            e.password = password.trim();
            return Reply.ok(null, "密码修改成功");
        });

        s.route("GET", "/protocol.html", OPEN, r -> Reply.html("用户服务协议与隐私政策", PROTOCOL));
    }

    private static final String PROTOCOL = "<p>本页面由本地测试服务器提供，仅用于开发与测试。</p>"
            + "<h3>一、服务内容</h3><p>专家可通过本应用登录、回答家长提问、查看直播与出版物等。</p>"
            + "<h3>二、账号与安全</h3><p>请妥善保管账号、密码与验证码，不要告知他人。</p>"
            + "<h3>三、隐私保护</h3><p>我们仅在提供服务所必需的范围内使用您的手机号与个人资料。</p>";
}
