/*
 * Response entity carrying a single count in data.num, alongside a mapData string.
 */
package com.calvetor.adapter.heropost;

import com.calvetor.base.BaseEntity;

public class GetHeroPostNumPost extends BaseEntity {

    public HeroPostNumData data;
    public String mapData;

    public static class HeroPostNumData {

        public int num;
    }
}
