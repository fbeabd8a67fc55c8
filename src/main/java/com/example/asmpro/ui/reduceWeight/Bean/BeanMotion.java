package com.example.asmpro.ui.reduceWeight.Bean;

import com.example.asmpro.net.BaseData;

/**
 * Reply of Loseweight/add_lose_step: today's steps against the target.
 */
public class BeanMotion extends BaseData {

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

        /**
         * Advice text, step target (integer text) and kcal burnt; null when no target is set.
         */
        public static class DataBean {

            private String content;
            private String lose_step;
            private int kll;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getLose_step() {
                return lose_step;
            }

            public void setLose_step(String lose_step) {
                this.lose_step = lose_step;
            }

            public int getKll() {
                return kll;
            }

            public void setKll(int kll) {
                this.kll = kll;
            }
        }
    }
}
