/*
 * Models a nested response for one day's data: an int code plus a ResultBean that groups a
 * user-info block with eight metric blocks. Each metric block has the same pair of String fields,
 * total and unhealth, and nothing links the blocks or checks values against each other. Every
 * getter returns its field as stored, so an absent block or value reads back as null and callers
 * must check before dereferencing. Numbers arrive as Strings and need parsing before any
 * arithmetic.
 */
package com.cytalix.cloudclassroom.entity;

public class ToDayDataEntity {

    /**
     * An int, so it reads 0 when never set rather than null.
     */
    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Each of its nine fields is an independent reference; a caller reading getXueya().getTotal()
     * needs both the block and the value to be non-null.
     */
    public static class ResultBean {

        /**
         * The only block with identity fields; the eight blocks after it share one shape but are
         * separate classes, so they cannot be handled through a common type.
         */
        private UserInfoBean user_info;
        private XueyaBean xueya;
        private XinlvBean xinlv;
        private XuetangBean xuetang;
        private BlooduricBean blooduric;
        private CholBean chol;
        private XueyangBean xueyang;
        private EcgBean ecg;
        private BmiBean bmi;

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public void setUser_info(UserInfoBean user_info) {
            this.user_info = user_info;
        }

        public XueyaBean getXueya() {
            return xueya;
        }

        public void setXueya(XueyaBean xueya) {
            this.xueya = xueya;
        }

        public XinlvBean getXinlv() {
            return xinlv;
        }

        public void setXinlv(XinlvBean xinlv) {
            this.xinlv = xinlv;
        }

        public XuetangBean getXuetang() {
            return xuetang;
        }

        public void setXuetang(XuetangBean xuetang) {
            this.xuetang = xuetang;
        }

        public BlooduricBean getBlooduric() {
            return blooduric;
        }

        public void setBlooduric(BlooduricBean blooduric) {
            this.blooduric = blooduric;
        }

        public CholBean getChol() {
            return chol;
        }

        public void setChol(CholBean chol) {
            this.chol = chol;
        }

        public XueyangBean getXueyang() {
            return xueyang;
        }

        public void setXueyang(XueyangBean xueyang) {
            this.xueyang = xueyang;
        }

        public EcgBean getEcg() {
            return ecg;
        }

        public void setEcg(EcgBean ecg) {
            this.ecg = ecg;
        }

        public BmiBean getBmi() {
            return bmi;
        }

        public void setBmi(BmiBean bmi) {
            this.bmi = bmi;
        }

        /**
         * All eight fields are Strings, including age and sex, so no range or format is enforced
         * here.
         */
        public static class UserInfoBean {

            private String id;
            private String name;
            private String headimg;
            private String home_id;
            private String tel;
            private String sex;
            /**
             * Parsing, e.g. Integer.parseInt("30"), gives 30, but it throws NumberFormatException
             * on null, an empty string or non-digit text such as "30y".
             */
            private String age;
            /**
             * Kept as text; any date comparison needs a parse step with a format matching the
             * data.
             */
            private String today;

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

            public String getHeadimg() {
                return headimg;
            }

            public void setHeadimg(String headimg) {
                this.headimg = headimg;
            }

            public String getHome_id() {
                return home_id;
            }

            public void setHome_id(String home_id) {
                this.home_id = home_id;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getToday() {
                return today;
            }

            public void setToday(String today) {
                this.today = today;
            }
        }

        /**
         * Same two-field shape as the seven blocks that follow; a change to one class does not
         * reach the others.
         */
        public static class XueyaBean {

            /**
             * Parsing total and unhealth gives two separate numbers; this class derives nothing
             * from them, such as a difference or ratio.
             */
            private String total;
            private String unhealth;

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getUnhealth() {
                return unhealth;
            }

            public void setUnhealth(String unhealth) {
                this.unhealth = unhealth;
            }
        }

        /**
         * Has no link to XueyaBean; equal field names do not make the two interchangeable in Java.
         */
        public static class XinlvBean {

            private String total;
            private String unhealth;

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getUnhealth() {
                return unhealth;
            }

            public void setUnhealth(String unhealth) {
                this.unhealth = unhealth;
            }
        }

        /**
         * Values are neither trimmed nor validated, so " 5" fails Integer.parseInt while "5" gives
         * 5.
         */
        public static class XuetangBean {

            private String total;
            private String unhealth;

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getUnhealth() {
                return unhealth;
            }

            public void setUnhealth(String unhealth) {
                this.unhealth = unhealth;
            }
        }

        /**
         * Stored text is returned unchanged; a null total stays null rather than becoming "0" or
         * "".
         */
        public static class BlooduricBean {

            private String total;
            private String unhealth;

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getUnhealth() {
                return unhealth;
            }

            public void setUnhealth(String unhealth) {
                this.unhealth = unhealth;
            }
        }

        /**
         * If a numeric comparison is needed, parse both fields first, since comparing Strings
         * orders "10" before "9".
         */
        public static class CholBean {

            private String total;
            private String unhealth;

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getUnhealth() {
                return unhealth;
            }

            public void setUnhealth(String unhealth) {
                this.unhealth = unhealth;
            }
        }

        /**
         * Setters accept any String, including null, and overwrite the previous value without
         * checks.
         */
        public static class XueyangBean {

            private String total;
            private String unhealth;

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getUnhealth() {
                return unhealth;
            }

            public void setUnhealth(String unhealth) {
                this.unhealth = unhealth;
            }
        }

        /**
         * Holds only the two text fields; no further data for this block is kept here.
         */
        public static class EcgBean {

            private String total;
            private String unhealth;

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getUnhealth() {
                return unhealth;
            }

            public void setUnhealth(String unhealth) {
                this.unhealth = unhealth;
            }
        }

        /**
         * Last of the eight metric blocks; adding a ninth means a new class, a field in
         * ResultBean, and its getter and setter.
         */
        public static class BmiBean {

            private String total;
            private String unhealth;

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getUnhealth() {
                return unhealth;
            }

            public void setUnhealth(String unhealth) {
                this.unhealth = unhealth;
            }
        }
    }
}
