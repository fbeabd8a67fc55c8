package com.example.asmpro.ui.fragment.examination.bean;

import com.example.asmpro.net.BaseData;

/**
 * Reply of Usermedical/physical_judge: whether the user has a body profile.
 */
public class physical_judge_Bean extends BaseData {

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
         * type null or "1" means the body profile is not set yet.
         */
        public static class DataBean {

            private String type;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
