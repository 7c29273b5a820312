package com.calvetor.entitys;

import com.calvetor.R;

/**
 * Merchant kinds as the backend numbers them (merType, applyType): 1 food, 2 shopping, 3 hotel,
 * 4 entertainment, 5 services, 6 other, the order of R.array.merchantSort after "all".
 */
public class MerchantTypeEnum {

    public enum MerchantType {
        FOOD(1, R.string.merchantTypeFood),
        SHOPPING(2, R.string.merchantTypeShopping),
        HOTEL(3, R.string.merchantTypeHotel),
        ENTERTAINMENT(4, R.string.merchantTypeEntertainment),
        SERVICE(5, R.string.merchantTypeService),
        OTHER(6, R.string.merchantTypeOther);

        private final int type;
        private final int nameRes;

        MerchantType(int type, int nameRes) {
            this.type = type;
            this.nameRes = nameRes;
        }

        /**
         * The name of the kind; an unknown number (0 when unset) reads as "other".
         */
        public static int getMerchantType(int type) {
            for (MerchantType merchantType : values()) {
                if (merchantType.type == type) {
                    return merchantType.nameRes;
                }
            }
            return OTHER.nameRes;
        }
    }
}
