package com.example.asmpro.ui.reduceWeight.Bean;

import com.example.asmpro.net.BaseData;

import java.util.List;

/**
 * Reply of Diet/diet_list_info: the foods recorded today for one meal.
 */
public class BeanDietListInfo extends BaseData {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One food eaten in the meal: name, count, unit, kcal and image.
         */
        public static class DataBean {

            private String name;
            private String foot_num;
            private String type;
            private String num;
            private String img;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getFoot_num() {
                return foot_num;
            }

            public void setFoot_num(String foot_num) {
                this.foot_num = foot_num;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }
}
