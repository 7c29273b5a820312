package com.calvetor.entitys;

import java.util.List;

/**
 * A Google Places or Geocoding reply. It has no backend envelope: Google answers status "OK".
 */
public class GoogleSearchInfo {
    public String status;
    public List<ResultsBean> results;

    public boolean isSuccess() {
        return "OK".equals(status);
    }

    public static class ResultsBean {
        public String name;
        public String vicinity;
        public String formatted_address;
        public GeometryBean geometry;

        public static class GeometryBean {
            public LocationBean location;

            public static class LocationBean {
                public double lat;
                public double lng;
            }
        }
    }
}
