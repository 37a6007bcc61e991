// Stand-in for the maker's library (not served), written from the app's calls.
package com.xinqidian.adcommon.login;

public class UserModel {

    /**
     * The signed-in user.
     */
    public static class DataBean {
        private String mobile;
        // 0 = no membership, 1 to 3 = membership plan.
        private int userLevel;
        // Membership end in milliseconds, as text.
        private String expireDate;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getUserLevel() {
            return userLevel;
        }

        public void setUserLevel(int userLevel) {
            this.userLevel = userLevel;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }
    }
}
