/*
 * Serializable friend or group entry used as data by several responses; getSortIndex turns the
 * first letter of the name's pinyin into 1 to 26, and compareTo orders entries by updateAt
 * ascending.
 */
package com.calvetor.entitys;

import com.calvetor.utils.PinyinUtils;

import java.io.Serializable;

public class FriendInfo implements Serializable ,Comparable{


    public String data;

    public String rev1;

    public long updateAt;

    public int shipType;//1：为好友；2：为群
    public String otherAddress;//对方地址
    public String nickName;//好友名字

    public String  groupName;//群名称
    public int state;//是否同意好友关系
    public long sessionId;//聊天房间号
    public String address;
    public int vipLevel;
    public long createAt;
    public long id;

    public int  getSortIndex(){
        String pinyin;
        if (shipType==1){
            // shipType 1 picks nickName and any other value picks groupName; concatenation turns a
            // null name into the text "null" before conversion.
            pinyin = PinyinUtils.toPinyin(""+nickName);
        }else {
            pinyin = PinyinUtils.toPinyin(""+groupName);
        }
        int intTest = 0;
        try {
            // An empty or null pinyin throws and is caught, leaving 0, as does any first character
            // that is not a letter; for example, 'c' (99) gives 99-96 = 3, and 'C' (67) gives
            // 67-64 = 3.
            char  test = pinyin.charAt(0);
            if (test >= 'a' && test <= 'z') {
                //小写
                intTest = (int)test-96;
            } else if (test >= 'A' && test <= 'Z') {
                //大写
                intTest = (int)test-64;
            }
        }catch (Exception e){

        }
        return  intTest;
    }

    @Override
    public int compareTo(Object another) {
        // Any argument that is not a FriendInfo throws ClassCastException.
        FriendInfo s=(FriendInfo)another;
        return this.updateAt>s.updateAt?1:(this.updateAt==s.updateAt?0:-1);
    }
}
