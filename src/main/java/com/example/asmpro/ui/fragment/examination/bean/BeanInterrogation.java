package com.example.asmpro.ui.fragment.examination.bean;

import com.example.asmpro.net.BaseData;

/**
 * Reply of Usermedical/Interrogation: the text that explains what an inquiry is.
 */
public class BeanInterrogation extends BaseData {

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

            private String interrogation;

            public String getInterrogation() {
                return interrogation;
            }

            public void setInterrogation(String interrogation) {
                this.interrogation = interrogation;
            }
        }
    }
}
