/*
 * Maps one province with a three-level tree: the province holds a city list of CityBeanX, and each
 * of those holds its own city list of CityBean leaves with an id and a name. Both lists are called
 * city but hold different element types, so getCity() returns a different type at each level.
 */
package com.ixvera.BoozBeauty.bean;

import java.util.List;

/**
 * A province of assets/area.json with its cities and districts.
 */
public class SiteBean {

    private String id;
    private String name;
    /**
     * The second level; each element has its own zip_code and a nested list.
     */
    private List<CityBeanX> city;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBeanX> getCity() {
        return city;
    }

    public void setCity(List<CityBeanX> city) {
        this.city = city;
    }

    public static class CityBeanX {

        private String name;
        private String zip_code;
        /**
         * The third level; it has the same name as the field above, but its elements are CityBean.
         */
        private List<CityBean> city;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getZip_code() {
            return zip_code;
        }

        public void setZip_code(String zip_code) {
            this.zip_code = zip_code;
        }

        public List<CityBean> getCity() {
            return city;
        }

        public void setCity(List<CityBean> city) {
            this.city = city;
        }

        /**
         * Leaf entry: only an id and a name, with no further list.
         */
        public static class CityBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
