package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;

/**
 * A bank, card or payment account of the user; the add-account reply carries the new one.
 */
public class AddAccountInfo extends BaseEntity {
    public DataBean data;

    public static class DataBean implements Serializable {
        public String id;
        public String accountNumber;
        public String realName;
        public String currency;
        public int accountType;
        public String bankName;
        public String subBankName;
        public String country;
        public String province;
        public String city;
        public String contactAddress;
        public String swiftCode;
        public String remark;
        public String iban;
    }
}
