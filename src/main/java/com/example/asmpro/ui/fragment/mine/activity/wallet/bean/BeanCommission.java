package com.example.asmpro.ui.fragment.mine.activity.wallet.bean;

import com.example.asmpro.net.BaseData;

import java.util.List;

/**
 * Reply of my/commission_list: commission totals and one page of records.
 */
public class BeanCommission extends BaseData {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        private UserBean user;
        private ListBean list;

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        /**
         * Commission totals.
         */
        public static class UserBean {

            private String commission;
            private String addcommission;
            private String withdrawn_commission;

            public String getCommission() {
                return commission;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }

            public String getAddcommission() {
                return addcommission;
            }

            public void setAddcommission(String addcommission) {
                this.addcommission = addcommission;
            }

            public String getWithdrawn_commission() {
                return withdrawn_commission;
            }

            public void setWithdrawn_commission(String withdrawn_commission) {
                this.withdrawn_commission = withdrawn_commission;
            }
        }

        /**
         * Page holder; the rows sit in data.
         */
        public static class ListBean {

            private List<DataBean> data;

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            /**
             * One record; type 0 is income, 1 is expense.
             */
            public static class DataBean {

                private String name;
                private String user_name;
                private String user_vip;
                private String content;
                private int type;
                private String money;
                private String time;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getUser_name() {
                    return user_name;
                }

                public void setUser_name(String user_name) {
                    this.user_name = user_name;
                }

                public String getUser_vip() {
                    return user_vip;
                }

                public void setUser_vip(String user_vip) {
                    this.user_vip = user_vip;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getMoney() {
                    return money;
                }

                public void setMoney(String money) {
                    this.money = money;
                }

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }
            }
        }
    }
}
