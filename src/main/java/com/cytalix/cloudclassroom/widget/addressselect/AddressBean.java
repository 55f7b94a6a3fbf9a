package com.cytalix.cloudclassroom.widget.addressselect;

import java.util.List;

/**
 * A province of the area JSON (assets), with its cities and their areas:
 * [{"name", "code", "cityList": [{"name", "code", "areaList": [{"name", "code"}]}]}].
 */
public class AddressBean {
    private String name;
    private String code;
    private List<CityBean> cityList;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    public static class CityBean {
        private String name;
        private String code;
        private List<AreaBean> areaList;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public List<AreaBean> getAreaList() {
            return areaList;
        }
    }

    public static class AreaBean {
        private String name;
        private String code;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }
}
