pnl_dl_item|root|0|0|100%x|100%y|1|
dl_img_thumb|pnl_dl_item|8|8|70|70|1|
dl_lbl_title|pnl_dl_item|86|8|55%x|30|1|
dl_lbl_des|pnl_dl_item|86|40|55%x|60|1|
dl_btn_menu|pnl_dl_item|78%x|8|20%x|50|1|Menu
