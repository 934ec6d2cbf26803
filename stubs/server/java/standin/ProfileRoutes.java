// Stand-in for the app's REST server and the Aliyun OSS object store, for local runs and tests: the expert's profile.
package standin;

import com.google.gson.JsonObject;

import static standin.Reply.INCONSISTENT_EXCEPTION;
import static standin.Reply.REGIST_EXCEPTION;
import static standin.Reply.REQUEST_PARAM_NOT_VALID;
import static standin.Req.blank;
import static standin.Req.str;
import static standin.StandInServer.LOGIN;

/**
 * The logged-in expert's profile: a new photo (the URL of an object uploaded beforehand) and
 * a new phone number, checked against the code issued for that number (type 6).
 * Bodies: ExpertBody {photo}, ChangePhoneBody {phone, verifyCode}.
 */
final class ProfileRoutes implements StandInServer.Routes {
    static final int TYPE_CHANGE_PHONE = 6;

    @Override
    public void register(StandInServer s) {
        Store st = s.store();

        s.route("POST", "/professorApp/professor/modifyPhoto", LOGIN, r -> {
            String photo = str(r.json(), "photo");
            if (blank(photo)) return Reply.fail(REQUEST_PARAM_NOT_VALID, "参数错误");
            r.expert().photo = photo.trim();
            return Reply.ok(null, "头像修改成功");
        });

        s.route("POST", "/professorApp/professor/updateProfessorPhone", LOGIN, r -> {
            JsonObject b = r.json();
            String phone = blank(str(b, "phone")) ? "" : str(b, "phone").trim();
            if (!phone.matches("1\\d{10}")) return Reply.fail(REQUEST_PARAM_NOT_VALID, "手机号错误");
            Store.Expert owner = st.expertByPhone(phone);
            if (owner != null && owner != r.expert()) return Reply.fail(REGIST_EXCEPTION, "该手机号已被使用");
            if (!st.useCode(phone, TYPE_CHANGE_PHONE, str(b, "verifyCode"))) return Reply.fail(INCONSISTENT_EXCEPTION, "验证码错误");
            r.expert().phone = phone;
            return Reply.ok(null, "手机号修改成功");
        });
    }
}
