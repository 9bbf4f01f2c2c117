/*
 * Plain holder for a password change: the current password and two entries of the new one, plus
 * the user id and the shared sign and token.
 */
package com.brivevel.mtq.model;

/**
 * 修改密码，ApiRequest.updatePwd 逐个字段以表单提交
 */
public class UpdatePwdMode {

    private String sign;
    private String token;
    private String userId;
    /**
     * oldPassword is stored exactly as given, with no trimming or encoding in this class.
     */
    private String oldPassword;
    /**
     * password1 and password2 are stored separately and never compared here, so any check that
     * they match happens outside this class.
     */
    private String password1;
    private String password2;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getPassword1() {
        return password1;
    }

    public void setPassword1(String password1) {
        this.password1 = password1;
    }

    public String getPassword2() {
        return password2;
    }

    public void setPassword2(String password2) {
        this.password2 = password2;
    }
}
