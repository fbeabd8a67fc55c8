package com.example.asmpro.ui.fragment.mine.activity.bean;

import com.example.asmpro.net.BaseData;

import java.util.List;

/**
 * Reply of my/rank_shows: one page of the monthly gold ranking.
 */
public class RankListBean extends BaseData {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        private RankBean rank;

        public RankBean getRank() {
            return rank;
        }

        public void setRank(RankBean rank) {
            this.rank = rank;
        }

        /**
         * Page holder; the rows sit in data.
         */
        public static class RankBean {

            private List<DataBean> data;

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            /**
             * One ranked entry; pai is the rank number and pro_user may be null.
             */
            public static class DataBean {

                private int pai;
                private String gold;
                private ProUserBean pro_user;

                public int getPai() {
                    return pai;
                }

                public void setPai(int pai) {
                    this.pai = pai;
                }

                public String getGold() {
                    return gold;
                }

                public void setGold(String gold) {
                    this.gold = gold;
                }

                public ProUserBean getPro_user() {
                    return pro_user;
                }

                public void setPro_user(ProUserBean pro_user) {
                    this.pro_user = pro_user;
                }

                public static class ProUserBean {

                    private String user_img;
                    private String user_name;

                    public String getUser_img() {
                        return user_img;
                    }

                    public void setUser_img(String user_img) {
                        this.user_img = user_img;
                    }

                    public String getUser_name() {
                        return user_name;
                    }

                    public void setUser_name(String user_name) {
                        this.user_name = user_name;
                    }
                }
            }
        }
    }
}
