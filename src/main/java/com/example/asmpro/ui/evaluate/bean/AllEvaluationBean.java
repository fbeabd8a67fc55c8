package com.example.asmpro.ui.evaluate.bean;

import com.example.asmpro.net.BaseData;

import java.util.List;

/**
 * Reply of goods/goods_all_evaluation: a goods item's praise rate, counts per star filter and its
 * evaluations.
 */
public class AllEvaluationBean extends BaseData {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * Praise rate in percent.
             */
            private String rate;
            /**
             * Counts: all, good, medium and bad evaluations.
             */
            private String all;
            private String res_all;
            private String res_centre;
            private String res_bad;
            private List<EvaluationBean> evaluation;

            public String getRate() {
                return rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            public String getAll() {
                return all;
            }

            public void setAll(String all) {
                this.all = all;
            }

            public String getRes_all() {
                return res_all;
            }

            public void setRes_all(String res_all) {
                this.res_all = res_all;
            }

            public String getRes_centre() {
                return res_centre;
            }

            public void setRes_centre(String res_centre) {
                this.res_centre = res_centre;
            }

            public String getRes_bad() {
                return res_bad;
            }

            public void setRes_bad(String res_bad) {
                this.res_bad = res_bad;
            }

            public List<EvaluationBean> getEvaluation() {
                return evaluation;
            }

            public void setEvaluation(List<EvaluationBean> evaluation) {
                this.evaluation = evaluation;
            }

            public static class EvaluationBean {
                private String user_img;
                private String user_name;
                /**
                 * Unix seconds.
                 */
                private String add_time;
                private String content;
                /**
                 * Photo URLs.
                 */
                private List<String> img;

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

                public String getAdd_time() {
                    return add_time;
                }

                public void setAdd_time(String add_time) {
                    this.add_time = add_time;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public List<String> getImg() {
                    return img;
                }

                public void setImg(List<String> img) {
                    this.img = img;
                }
            }
        }
    }
}
