/*
 * Keeps the app's login token, account, expert profile, per-account tab list and agreement flag in
 * one private preferences file named "state", behind a lazily built singleton.
 * setSharedPreferences must run with a Context before any getter or setter, because the
 * preferences and the shared editor stay null until then. The profile and the tab list are stored
 * as Gson JSON strings and rebuilt from JSON on each read.
 */
package com.lordenor.teachexpert.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lordenor.teachexpert.ui.home.entity.TabBean;
import com.lordenor.teachexpert.ui.login.entity.ExpertBean;

import java.util.List;

public class SPUtils {

    /**
     * Set only by setSharedPreferences; every getter reads this and every setter writes through
     * the editor below.
     */
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    /**
     * volatile so that the double-checked lock in getSPUtils hands other threads a fully built
     * instance.
     */
    private volatile static SPUtils spUtils;

    private SPUtils(){}

    public static SPUtils getSPUtils(){

        if (spUtils == null){
            synchronized (SPUtils.class){
                if (spUtils == null){
                    spUtils = new SPUtils();
                }
            }
        }
        return spUtils;
    }

    public void setSharedPreferences(Context context){
        sharedPreferences = context.getSharedPreferences("state", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    public void setToken(String token){

        editor.putString("token",token).apply();
        editor.commit();
    }

    public String getToken(){

        // Returns "" when no token has been saved.
        return sharedPreferences.getString("token","");
    }


    public void setAccount(String account){
        editor.putString("account",account).apply();
        editor.commit();
    }

    public String getAccount(){
        return sharedPreferences.getString("account","");
    }

    public void setUserInfo(ExpertBean expertBean){
        if (expertBean == null){
            return;
        }
        // A null profile returns early above, so any profile saved earlier is kept rather than
        // erased.
        editor.putString("user_info",new Gson().toJson(expertBean)).apply();
        editor.commit();
    }

    public ExpertBean getUserInfo(){
        String simpleUserInfo = sharedPreferences.getString("user_info","");
        if (TextUtils.isEmpty(simpleUserInfo)){
            return null;
        }
        // Each call parses the stored JSON again, so getIcon, getProfessorName and the other
        // profile getters each do a full read and parse.
        return new Gson().fromJson(simpleUserInfo,new TypeToken<ExpertBean>(){}.getType());
    }

    public String getIcon(){

        ExpertBean simpleUserInfo = getUserInfo();
        if (simpleUserInfo == null){
            return "";
        }

        return simpleUserInfo.getPhoto();
    }


    public String getProfessorName(){
        ExpertBean simpleUserInfo = getUserInfo();
        if (simpleUserInfo == null){
            return "";
        }

        return simpleUserInfo.getProfessorName();
    }

    public String getProfessorTitle(){
        ExpertBean simpleUserInfo = getUserInfo();
        if (simpleUserInfo == null){
            return "";
        }

        return simpleUserInfo.getTitle();
    }
    // 获取头像
    public String getProfessorIcon(){
        ExpertBean simpleUserInfo = getUserInfo();
        if (simpleUserInfo == null){
            return "";
        }

        return simpleUserInfo.getPhoto();
    }


    public void setMyTag(List<TabBean> tabBeans){
        String listJson = new Gson().toJson(tabBeans);
        // The key is the saved account plus "_tags", so account "a01" uses "a01_tags" and each
        // account keeps its own list; setAccount must have run first.
        editor.putString(getSPUtils().getAccount()+"_tags",listJson);
        editor.commit();
    }


    public List<TabBean> getMyTag(){
        // With no saved account there is no key to look up, so null is returned.
        if (TextUtils.isEmpty(getSPUtils().getAccount())){
            return null;
        }

        String listJson = sharedPreferences.getString(getSPUtils().getAccount()+"_tags","");
        return new Gson().fromJson(listJson, new TypeToken<List<TabBean>>(){}.getType());
    }


    public void setAgreementStatus(boolean status){

        editor.putBoolean("agreementStatus",status).apply();
        editor.commit();
    }

    public boolean getAgreementStatus(){

        return sharedPreferences.getBoolean("agreementStatus",false);
    }

    public void clear(){
        // Removes every key in the file, including the token, account, profile, tag lists and
        // agreement flag.
        editor.clear().commit();
    }
}
