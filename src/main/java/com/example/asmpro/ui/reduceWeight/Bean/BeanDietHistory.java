package com.example.asmpro.ui.reduceWeight.Bean;

import com.example.asmpro.net.BaseData;

import java.util.List;

/**
 * Reply of Diet/history_diet_list: the diet of one day.
 */
public class BeanDietHistory extends BaseData {

    private DataBeanXX data;

    public DataBeanXX getData() {
        return data;
    }

    public void setData(DataBeanXX data) {
        this.data = data;
    }

    public static class DataBeanXX {

        private DataBeanX data;

        public DataBeanX getData() {
            return data;
        }

        public void setData(DataBeanX data) {
            this.data = data;
        }

        public static class DataBeanX {

            private String intake_up;
            private String intake;
            private String may;
            private List<DietRecordsBean> diet_records;

            public String getIntake_up() {
                return intake_up;
            }

            public void setIntake_up(String intake_up) {
                this.intake_up = intake_up;
            }

            public String getIntake() {
                return intake;
            }

            public void setIntake(String intake) {
                this.intake = intake;
            }

            public String getMay() {
                return may;
            }

            public void setMay(String may) {
                this.may = may;
            }

            public List<DietRecordsBean> getDiet_records() {
                return diet_records;
            }

            public void setDiet_records(List<DietRecordsBean> diet_records) {
                this.diet_records = diet_records;
            }

            /**
             * One meal (0..3) with its total kcal and foods.
             */
            public static class DietRecordsBean {

                private int meal;
                private int num;
                private List<DataBean> data;

                public int getMeal() {
                    return meal;
                }

                public void setMeal(int meal) {
                    this.meal = meal;
                }

                public int getNum() {
                    return num;
                }

                public void setNum(int num) {
                    this.num = num;
                }

                public List<DataBean> getData() {
                    return data;
                }

                public void setData(List<DataBean> data) {
                    this.data = data;
                }

                /**
                 * One food: name, count, unit, kcal and image.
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
    }
}
