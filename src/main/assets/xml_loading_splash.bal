img_logo_app_loading|root|30%x|30%y|40%x|40%x|1|
