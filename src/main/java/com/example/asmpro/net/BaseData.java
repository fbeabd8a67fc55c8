/*
 * Response envelope: code 200 means success, code 900 means login required.
 */
package com.example.asmpro.net;

public class BaseData{
    public int code;
    public String msg;


    public boolean isSuccess() {
        return code == 200;
    }

    public boolean isNeedLogin() {
        return code == 900;
    }

}
