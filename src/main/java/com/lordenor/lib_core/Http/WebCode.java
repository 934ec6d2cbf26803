/*
 * Integer status codes for API results: 20000 marks success, 404 means not found, and values from
 * 10001 to 10018 name specific failures such as login, authorization, parameter, server and data
 * errors.
 */
package com.lordenor.lib_core.Http;

/**
 * 错误编码
 */

public class WebCode {

    /**
     * Same value as the HTTP not-found status; BaseObserver separately looks for the text "404" in
     * error strings.
     */
    public static final int NOT_FOUND = 404; //not found

    public static final int SUCCESS = 20000; // 成功

    public static final int UNLOGIN = 10001;//未登录

    public static final int NO_AUTH = 10002; //未授权

    public static final int TIME_OUT = 10003;//请求超时

    public static final int REQUEST_PARAM_NOT_ENOUGH = 10004; //请求参数不够

    public static final int NETWORK_EXCEPTION = 10005;//网络异常

    public static final int SERVER_EXCEPTION = 10006;///服务器异常

    public static final int REQUEST_PARAM_NOT_VALID = 10007;//参数异常

    public static final int TECHING_UNKOWN_EXCEPTION = 10009; //教学未知异常

    public static final int REGIST_EXCEPTION = 10010; //注册异常

    public static final int USER_NOT_EXIST_EXCEPTION = 10011; //用户不存在

    public static final int PASSWORD_ERROR = 10012; //密码错误

    public static final int AUTH_EXCEPTION = 10013; //权限异常

    public static final int INCONSISTENT_EXCEPTION = 10014; //不一致异常

    public static final int EXPORT_EXCEPTION = 10015; //导出异常

    public static final int DATA_NOT_FOUND_EXCEPTION = 10016; //没有找到内容

    public static final int DATA_NOT_NULL_EXCEPTION = 10017;  //内容不能为空

    public static final int NODE_TRANSFORM_EXCEPTION = 10018; //节点转换异常


}
